package o;

/** Builder of MeasureSpecs; the message offers no setters, so nothing is set through it. */
public final class MeasureSpecsBuilder {
    MeasureSpecsBuilder(Object marker) {
    }
}
