package o;

/** ECIES public key: a version and the curve point's coordinates. */
public final class EciesPublicKey extends GeneratedMessage<EciesPublicKey, EciesPublicKeyBuilder> {
    static final EciesPublicKey DEFAULT_INSTANCE = new EciesPublicKey();
    int version;
    ProtoBytes x = ProtoBytes.EMPTY;
    ProtoBytes y = ProtoBytes.EMPTY;

    private EciesPublicKey() {
    }

    public static EciesPublicKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EciesPublicKeyBuilder newBuilder() {
        return (EciesPublicKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EciesPublicKey parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version;
    }

    public final ProtoBytes getX() {
        return x;
    }

    public final ProtoBytes getY() {
        return y;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new EciesPublicKey();
            case 5:
                return new EciesPublicKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(EciesPublicKey.class, DEFAULT_INSTANCE);
    }
}
