package o;

/** XChaCha20-Poly1305 key: a version and 32 key bytes. */
public final class XChaChaPolyKey extends GeneratedMessage<XChaChaPolyKey, XChaChaPolyKeyBuilder> {
    static final XChaChaPolyKey DEFAULT_INSTANCE = new XChaChaPolyKey();
    int version;
    ProtoBytes keyValue = ProtoBytes.EMPTY;

    private XChaChaPolyKey() {
    }

    public static XChaChaPolyKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static XChaChaPolyKeyBuilder newBuilder() {
        return (XChaChaPolyKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static XChaChaPolyKey parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final ProtoBytes getKeyValue() {
        return keyValue;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[2]);
            case 4:
                return new XChaChaPolyKey();
            case 5:
                return new XChaChaPolyKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(XChaChaPolyKey.class, DEFAULT_INSTANCE);
    }
}
