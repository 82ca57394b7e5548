package app;

public final class RandomKeyBuilder extends common.LiteMessageBuilder<RandomKey, RandomKeyBuilder> {
    RandomKeyBuilder() {
        super(RandomKey.DEFAULT_INSTANCE);
    }

    public final RandomKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final RandomKeyBuilder setKeyValue(ByteData value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyValue = value;
        return this;
    }
}
