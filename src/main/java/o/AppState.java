package o;

/** The global state (see ActiveActivityHolder) under another name. */
public class AppState extends o.ActiveActivityHolder {

    public static class ActiveActivityHolder extends o.ActiveActivityHolder {
    }
}
