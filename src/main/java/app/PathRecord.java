package app;

/** Sub-message with no fields of its own in this app; only its default instance is read. */
public final class PathRecord extends LiteMessage<PathRecord, PathRecord.Builder> {
    static final PathRecord DEFAULT_INSTANCE = new PathRecord();

    private PathRecord() {
    }

    public static PathRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PathRecord();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends LiteBuilder<PathRecord, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
