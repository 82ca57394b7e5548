package app;

/** Kind of key material a key type handler holds. */
public enum KeyMaterialCategory {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
