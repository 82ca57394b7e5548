package app;

/** The one-dimensional product codes the row decoders read. */
public enum CodeFormat {
    EAN_8,
    EAN_13,
    UPC_A,
    UPC_E
}
