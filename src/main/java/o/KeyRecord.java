package o;

/** MAC key: a version, its parameters and the key bytes. */
public final class KeyRecord extends ProtoMessageBase<KeyRecord, KeyRecordBuilder> {
    static final KeyRecord DEFAULT_INSTANCE = new KeyRecord();
    int bits;
    ScaleParams params;
    ProtoBytes transformType = ProtoBytes.EMPTY;

    private KeyRecord() {
    }

    public static KeyRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyRecord parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getBits() {
        return bits;
    }

    public final ScaleParams getParams() {
        return params == null ? ScaleParams.getDefaultInstance() : params;
    }

    public final ProtoBytes getTransformType() {
        return transformType;
    }

    static void setBits(KeyRecord record, int bits) {
        record.bits = bits;
    }

    static void setParams(KeyRecord record, ScaleParams params) {
        params.getClass();
        record.params = params;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new KeyRecord();
            case 5:
                return new KeyRecordBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(KeyRecord.class, DEFAULT_INSTANCE);
    }
}
