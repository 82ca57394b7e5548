package o;

public final class ParamsKeyBuilder extends common.LiteMessageBuilder<ParamsKey, ParamsKeyBuilder> {
    ParamsKeyBuilder(Object marker) {
        super(ParamsKey.DEFAULT_INSTANCE);
    }

    public final ParamsKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final ParamsKeyBuilder setParams(ParamsKeyFormat value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.params = value;
        return this;
    }
}
