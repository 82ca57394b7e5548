package o;

/** Alpha value field of LabelAlphaModeMessage; only the proto3 zero value is named here. */
public enum MessageAlphaValue {
    UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    MessageAlphaValue(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
