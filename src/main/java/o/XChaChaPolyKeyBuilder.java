package o;

public final class XChaChaPolyKeyBuilder extends common.LiteMessageBuilder<XChaChaPolyKey, XChaChaPolyKeyBuilder> {
    XChaChaPolyKeyBuilder(Object marker) {
        super(XChaChaPolyKey.DEFAULT_INSTANCE);
    }

    public final XChaChaPolyKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final XChaChaPolyKeyBuilder setKeyValue(ProtoBytes value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyValue = value;
        return this;
    }
}
