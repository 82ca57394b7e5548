package o;

public final class SymmetricKeyBuilder extends common.LiteMessageBuilder<SymmetricKey, SymmetricKeyBuilder> {
    SymmetricKeyBuilder(Object marker) {
        super(SymmetricKey.DEFAULT_INSTANCE);
    }

    public final SymmetricKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final SymmetricKeyBuilder setKeyValue(ByteBlock value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyValue = value;
        return this;
    }

    public final SymmetricKeyBuilder setParams(CmacParams value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.params = value;
        return this;
    }
}
