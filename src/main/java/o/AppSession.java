package o;

/** The global state (see ActiveActivityHolder) under another name. */
public class AppSession extends o.ActiveActivityHolder {

    public static class ActiveActivityHolder extends o.ActiveActivityHolder {
    }
}
