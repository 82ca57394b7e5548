package o;

public final class SymmetricKeyFormatBuilder extends common.LiteMessageBuilder<SymmetricKeyFormat, SymmetricKeyFormatBuilder> {
    SymmetricKeyFormatBuilder(Object marker) {
        super(SymmetricKeyFormat.DEFAULT_INSTANCE);
    }

    public final SymmetricKeyFormatBuilder setKeySize(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keySize = value;
        return this;
    }

    public final SymmetricKeyFormatBuilder setParams(CmacParams value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.params = value;
        return this;
    }
}
