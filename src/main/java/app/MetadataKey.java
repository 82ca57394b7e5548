package app;

/** Kinds of extra values a scan result may carry. */
public enum MetadataKey {
    OTHER,
    ORIENTATION,
    POSSIBLE_COUNTRY,
    UPC_EAN_EXTENSION
}
