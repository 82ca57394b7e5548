/*
 * Holds a numeric format code, a string and a byte sequence as a lite message, with builders
 * created from the shared default instance. Package-level static setters write fields directly,
 * and getFormat turns the stored number back into a DataFormat. The static block registers the
 * default instance with LiteMessage.
 */
package proto;

public final class FormattedData extends LiteMessage<FormattedData, FormattedDataBuilder> {
    static final FormattedData defaultInstance = new FormattedData();
    int formatValue;
    String DEFAULT_INSTANCES = "";
    ByteSequence codec = ByteSequence.EMPTY;

    private FormattedData() {}

    public static FormattedDataBuilder newBuilder() {
        return (FormattedDataBuilder) defaultInstance.createBuilder();
    }

    // Answers the generic message operations selected by index.
    @Override // proto.LiteMessage
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one means i=1 reaches case 0; for example, i=6 reaches case 5 and returns
        // the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            // Index 2 and any index outside 1 to 6 yield null.
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new FormattedData();
            case 4:
                return new FormattedDataBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final DataFormat getFormat() {
        DataFormat format = DataFormat.forNumber(this.formatValue);
        // Numbers with no matching constant give UNRECOGNIZED instead of null.
        return format == null ? DataFormat.UNRECOGNIZED : format;
    }

    static void setDefaultInstances(FormattedData message, String value) {
        // getClass throws NullPointerException on a null value before the field is touched.
        value.getClass();
        message.DEFAULT_INSTANCES = value;
    }

    static void setFormat(FormattedData message, DataFormat format) {
        // Stores the enum's number, which getFormat maps back.
        message.formatValue = format.getNumber();
    }

    public static FormattedData getDefaultInstance() {
        return defaultInstance;
    }

    public final ByteSequence getCodec() {
        return this.codec;
    }

    public final String getDefaultInstances() {
        return this.DEFAULT_INSTANCES;
    }

    static {
        // Static initializers run in textual order, so defaultInstance is already built here.
        LiteMessage.registerDefaultInstance(FormattedData.class, defaultInstance);
    }
}
