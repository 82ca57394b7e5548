package o;

public final class EciesPublicKeyBuilder extends common.LiteMessageBuilder<EciesPublicKey, EciesPublicKeyBuilder> {
    EciesPublicKeyBuilder(Object marker) {
        super(EciesPublicKey.DEFAULT_INSTANCE);
    }

    public final EciesPublicKeyBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final EciesPublicKeyBuilder setX(ProtoBytes value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.x = value;
        return this;
    }

    public final EciesPublicKeyBuilder setY(ProtoBytes value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.y = value;
        return this;
    }
}
