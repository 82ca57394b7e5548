package o;

/** Access tag of app.DefaultByteRangeCopier's second constructor; never instantiated, only null is passed. */
public final class DataFetcherGenerator {
    private DataFetcherGenerator() {
    }
}
