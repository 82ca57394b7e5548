package app;

/** A log argument whose text is shown even where other values are masked. */
public final class UnmaskedValue {
    public final String value;

    public UnmaskedValue(String value) {
        this.value = value;
    }
}
