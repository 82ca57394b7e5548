package o;

/** ECIES private key read from a key template: a version, its public key and the private value. */
public final class TemplateParser extends GeneratedMessage<TemplateParser, TemplateParserBuilder> {
    static final TemplateParser DEFAULT_INSTANCE = new TemplateParser();
    int version;
    EciesPublicKey publicKey;
    ProtoBytes keyValue = ProtoBytes.EMPTY;

    private TemplateParser() {
    }

    public static TemplateParser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TemplateParserBuilder newBuilder() {
        return (TemplateParserBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TemplateParser parse(KeyTemplate template, Registry registry) throws InvalidProtocolBufferException {
        try {
            return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, ProtoBytes.copyFrom(template.toByteArray()), registry);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
            invalid.initCause(e);
            throw invalid;
        }
    }

    public final int getVersion() {
        return version;
    }

    public final ProtoBytes getKeyValue() {
        return keyValue;
    }

    /** The public key of this private key. */
    public final ProtoMessage getProto() {
        return publicKey == null ? EciesPublicKey.getDefaultInstance() : publicKey;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new TemplateParser();
            case 5:
                return new TemplateParserBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(TemplateParser.class, DEFAULT_INSTANCE);
    }
}
