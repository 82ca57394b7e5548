/*
 * Lite message type with an int mode, an optional RenderState and a Transform, built through
 * builders taken from the default instance. The static block creates INSTANCE and registers it as
 * the default, so every factory here relies on that block having run.
 */
package common;

public final class PayloadMessage extends LiteMessage<PayloadMessage, PayloadMessageBuilder> {
    static final PayloadMessage INSTANCE;
    int mode;
    RenderState renderState;
    /**
     * A fresh message reports Transform.EMPTY rather than null.
     */
    Transform transform = Transform.EMPTY;

    private PayloadMessage() {
    }

    public static PayloadMessage create(Transform transform, ExtensionRegistry registry) {
        return LiteMessage.parseFrom(INSTANCE, transform, registry);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) INSTANCE.createBuilder();
    }

    @Override // common.LiteMessage
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation-code dispatch: 1 gives byte 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default instance, and any other code null.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new PayloadMessageBuilder(null);
                }
                return new PayloadMessage();
            }
            Object[] objArr = {"", "", ""};
            return newMessageInfo(INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final RenderState getRenderState() {
        RenderState state = this.renderState;
        // An unset render state reads as RenderState's default instance rather than null.
        return state == null ? RenderState.getDefaultInstance() : state;
    }

    static void setMode(PayloadMessage message, int i) {
        message.mode = i;
    }

    static void setRenderState(PayloadMessage message, RenderState state) {
        // getClass() throws NullPointerException on null, so a null state is rejected before
        // assignment.
        state.getClass();
        message.renderState = state;
    }

    public final Transform getTransform() {
        return this.transform;
    }

    public final int getMode() {
        return this.mode;
    }

    static {
        PayloadMessage payloadMessage = new PayloadMessage();
        INSTANCE = payloadMessage;
        LiteMessage.registerDefaultInstance(PayloadMessage.class, payloadMessage);
    }
}
