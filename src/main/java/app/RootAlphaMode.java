package app;

/** Enum field of AlphaSettings; only the proto3 zero value is named here. */
public enum RootAlphaMode {
    UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    RootAlphaMode(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static RootAlphaMode forNumber(int value) {
        return value == 0 ? UNSPECIFIED : null;
    }
}
