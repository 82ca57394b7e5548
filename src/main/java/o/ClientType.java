package o;

/** The kind of client a log batch comes from. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
