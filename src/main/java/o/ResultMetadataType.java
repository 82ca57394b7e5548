package o;

/** Extra values of a reader's result; ORIENTATION is the rotation, in degrees, at which the code was read. */
public enum ResultMetadataType {
    ORIENTATION
}
