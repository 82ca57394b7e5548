package o;

/** Key data: the key type URL, the serialized key and the kind of its key material. */
public final class KeyData extends GeneratedMessage<KeyData, KeyDataBuilder> implements KeyDataRecord {
    static final KeyData DEFAULT_INSTANCE = new KeyData();
    String typeUrl = "";
    ProtoBytes value = ProtoBytes.EMPTY;
    int keyMaterialType;

    private KeyData() {
    }

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyData parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final String getTypeUrl() {
        return typeUrl;
    }

    @Override
    public final ProtoBytes getValue() {
        return value;
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        KeyMaterialKind[] kinds = KeyMaterialKind.values();
        return keyMaterialType >= 0 && keyMaterialType < kinds.length ? kinds[keyMaterialType] : KeyMaterialKind.UNKNOWN_KEYMATERIAL;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[3]);
            case 4:
                return new KeyData();
            case 5:
                return new KeyDataBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE);
    }
}
