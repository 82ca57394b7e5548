/*
 * Defines a lite message type with a flags integer and an optional nested MeasuredDimensions. It
 * is backed by one default instance that is registered with MessageBase when the class loads.
 * handleMethod answers operation codes with the matching object, and parseFrom parses against the
 * shared instance.
 */
package o;

public final class MeasureSpecs extends MessageBase<MeasureSpecs, MeasureSpecsBuilder> {
    static final MeasureSpecs INSTANCE;

    static {
        MeasureSpecs measureSpecs = new MeasureSpecs();
        INSTANCE = measureSpecs;
        MessageBase.registerDefaultInstance(MeasureSpecs.class, measureSpecs);
    }

    private MeasureSpecs() {
    }

    public static MeasureSpecs parseFrom(ByteSequence input, ExtensionLookup lookup) {
        return MessageBase.parseFrom(INSTANCE, input, lookup);
    }

    private int flags;
    private MeasuredDimensions spec;

    @Override // o.MessageBase
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one: code 1 returns byte 1, code 3 the message info, code 4 a new
        // message, code 5 a new builder and code 6 the shared instance. Code 2 and any other code
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return MessageBase.buildMessageInfo(INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MeasureSpecs();
            case 4:
                return new MeasureSpecsBuilder(null);
            case 5:
                return INSTANCE;
        }
    }

    public final MeasuredDimensions getSpec() {
        MeasuredDimensions measuredDimensions = this.spec;
        // An unset spec reads as the MeasuredDimensions default instance rather than null.
        return measuredDimensions == null ? MeasuredDimensions.getDefaultInstance() : measuredDimensions;
    }

    public final int getFlags() {
        return this.flags;
    }
}
