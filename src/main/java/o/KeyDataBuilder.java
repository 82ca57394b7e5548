package o;

public final class KeyDataBuilder extends common.LiteMessageBuilder<KeyData, KeyDataBuilder> {
    KeyDataBuilder(Object marker) {
        super(KeyData.DEFAULT_INSTANCE);
    }

    public final KeyDataBuilder setTypeUrl(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.typeUrl = value;
        return this;
    }

    public final KeyDataBuilder setValue(ProtoBytes value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.value = value;
        return this;
    }

    public final KeyDataBuilder setKeyMaterialType(KeyMaterialKind value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyMaterialType = value.ordinal();
        return this;
    }
}
