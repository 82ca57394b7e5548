package common;

public final class PayloadMessageBuilder extends LiteMessageBuilder<PayloadMessage, PayloadMessageBuilder> {
    PayloadMessageBuilder(Object marker) {
        super(PayloadMessage.INSTANCE);
    }

    public final PayloadMessageBuilder setMode(int mode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        PayloadMessage.setMode(this.instance, mode);
        return this;
    }

    public final PayloadMessageBuilder setRenderState(RenderState state) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        PayloadMessage.setRenderState(this.instance, state);
        return this;
    }
}
