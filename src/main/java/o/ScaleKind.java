package o;

/** Hash function of the MAC parameters (ScaleParams.scale). */
public enum ScaleKind {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5),
    UNRECOGNIZED(-1);

    private final int value;

    ScaleKind(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ScaleKind forNumber(int value) {
        for (ScaleKind kind : values()) {
            if (kind.value == value && kind != UNRECOGNIZED) {
                return kind;
            }
        }
        return null;
    }
}
