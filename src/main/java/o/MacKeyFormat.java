package o;

/** Format of a MAC key: its parameters and key size in bytes. */
public final class MacKeyFormat extends GeneratedMessage<MacKeyFormat, MacKeyFormat.MacKeyFormatBuilder> implements Message {
    static final MacKeyFormat DEFAULT_INSTANCE = new MacKeyFormat();
    ScaleParams keyBytes;
    int keySize;

    private MacKeyFormat() {
    }

    public static MacKeyFormatBuilder newBuilder() {
        return (MacKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MacKeyFormat create(common.ByteBlock data, ParseRegistry registry) {
        return parseFromTransformed(DEFAULT_INSTANCE, data, registry);
    }

    public final ScaleParams getKeyBytes() {
        return keyBytes == null ? ScaleParams.getDefaultInstance() : keyBytes;
    }

    public final int getKeySize() {
        return keySize;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new MacKeyFormat();
            case 5:
                return new MacKeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class MacKeyFormatBuilder extends common.LiteMessageBuilder<MacKeyFormat, MacKeyFormatBuilder> {
        MacKeyFormatBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final MacKeyFormatBuilder setKeyBytes(ScaleParams params) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.keyBytes = params;
            return this;
        }

        public final MacKeyFormatBuilder setKeySize(int size) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            this.instance.keySize = size;
            return this;
        }
    }

    static {
        registerDefaultInstance(MacKeyFormat.class, DEFAULT_INSTANCE);
    }
}
