package internal;

public final class KeyBuilder extends common.LiteMessageBuilder<KeyProto, KeyBuilder> {
    KeyBuilder() {
        super(KeyProto.DEFAULT_INSTANCE);
    }

    public final KeyBuilder setVersion(int version) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = version;
        return this;
    }

    public final KeyBuilder setKeyValue(ByteBlock keyValue) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyValue = keyValue;
        return this;
    }
}
