package o;

/** Format of an XChaCha20-Poly1305 key; it has no parameters. */
public final class XChaChaPolyKeyFormat extends GeneratedMessage<XChaChaPolyKeyFormat, XChaChaPolyKeyFormatBuilder> {
    static final XChaChaPolyKeyFormat DEFAULT_INSTANCE = new XChaChaPolyKeyFormat();

    private XChaChaPolyKeyFormat() {
    }

    public static XChaChaPolyKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static XChaChaPolyKeyFormatBuilder newBuilder() {
        return (XChaChaPolyKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static XChaChaPolyKeyFormat parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new XChaChaPolyKeyFormat();
            case 5:
                return new XChaChaPolyKeyFormatBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(XChaChaPolyKeyFormat.class, DEFAULT_INSTANCE);
    }
}
