package o;

/** The formats of the one-dimensional readers. */
public enum BarcodeFormat {
    CODE_39
}
