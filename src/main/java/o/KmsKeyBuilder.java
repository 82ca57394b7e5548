package o;

public final class KmsKeyBuilder extends common.LiteMessageBuilder<KmsKey, KmsKeyBuilder> {
    KmsKeyBuilder(Object marker) {
        super(KmsKey.DEFAULT_INSTANCE);
    }

    public final KmsKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final KmsKeyBuilder setParams(KmsKeyFormat value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.params = value;
        return this;
    }
}
