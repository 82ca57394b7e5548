/*
 * Defines a lite message holding one integer value, with a shared default instance that is
 * registered with MessageBase when the class loads and returned by getDefaultInstance.
 */
package o;

public final class MeasuredDimensions extends MessageBase<MeasuredDimensions, MeasuredDimensionsBuilder> {
    static final MeasuredDimensions INSTANCE;

    static {
        MeasuredDimensions measuredDimensions = new MeasuredDimensions();
        INSTANCE = measuredDimensions;
        MessageBase.registerDefaultInstance(MeasuredDimensions.class, measuredDimensions);
    }

    @Override // o.MessageBase
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // The code minus one selects byte 1, the message info, a new message, a new builder or the
        // shared instance, in the same layout as MeasureSpecs. Code 2 and any unknown code give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return MessageBase.buildMessageInfo(INSTANCE, "", new Object[]{""});
            case 3:
                return new MeasuredDimensions();
            case 4:
                return new MeasuredDimensionsBuilder(null);
            case 5:
                return INSTANCE;
        }
    }

    private int value;

    public static MeasuredDimensions getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Private, so new objects come only from the static block and from handleMethod.
     */
    private MeasuredDimensions() {
    }

    public final int getValue() {
        return this.value;
    }
}
