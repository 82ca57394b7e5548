package o;

public final class KmsKeyFormatBuilder extends common.LiteMessageBuilder<KmsKeyFormat, KmsKeyFormatBuilder> {
    KmsKeyFormatBuilder(Object marker) {
        super(KmsKeyFormat.DEFAULT_INSTANCE);
    }

    public final KmsKeyFormatBuilder setKeyUri(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyUri = value;
        return this;
    }
}
