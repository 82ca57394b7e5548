package common;

/** Fields a message read but does not know; the lite runtime keeps none of them. */
public final class UnknownFieldData {
    private static final UnknownFieldData DEFAULT = new UnknownFieldData();

    private UnknownFieldData() {
    }

    public static UnknownFieldData getDefault() {
        return DEFAULT;
    }
}
