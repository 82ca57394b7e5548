package o;

/** The global state (see ActiveActivityHolder) under another name. */
public class AppGlobals extends ActiveActivityHolder {

    public static class SessionHolder extends ActiveActivityHolder {
    }
}
