package o;

/** The two keys the dispatch confirm token is made from. Their values are not part of this source tree; they stay empty here. */
public final class AuthKeys {
    public static String key1 = "";
    public static String key2 = "";

    private AuthKeys() {
    }
}
