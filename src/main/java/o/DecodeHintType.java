package o;

/** Hints to a barcode reader: look harder (more rows, rotated image), or report points found on the way. */
public enum DecodeHintType {
    TRY_HARDER,
    NEED_RESULT_POINT_CALLBACK
}
