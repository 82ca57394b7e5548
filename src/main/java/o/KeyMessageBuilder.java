package o;

public final class KeyMessageBuilder extends common.LiteMessageBuilder<KeyMessage, KeyMessageBuilder> {
    KeyMessageBuilder(Object marker) {
        super(KeyMessage.DEFAULT_INSTANCE);
    }

    public final KeyMessageBuilder setBits(int bits) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        KeyMessage.setBits(this.instance, bits);
        return this;
    }

    public final KeyMessageBuilder setTransform(ByteBlock transform) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.transform = transform;
        return this;
    }
}
