package o;

public final class MacKeyBuilder extends common.LiteMessageBuilder<MacKey, MacKeyBuilder> {
    MacKeyBuilder() {
        super(MacKey.DEFAULT_INSTANCE);
    }

    public final MacKeyBuilder setVersion(int version) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = version;
        return this;
    }

    public final MacKeyBuilder setKeyBytes(ScaleParams params) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyBytes = params;
        return this;
    }

    public final MacKeyBuilder setTag(ByteBlock tag) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.tag = tag;
        return this;
    }
}
