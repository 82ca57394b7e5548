package proto;

public final class FormattedDataBuilder extends common.LiteMessageBuilder<FormattedData, FormattedDataBuilder> {
    private FormattedDataBuilder() {
        super(FormattedData.defaultInstance);
    }

    FormattedDataBuilder(Object marker) {
        super(FormattedData.defaultInstance);
    }

    public final FormattedDataBuilder setDefaultInstances(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FormattedData.setDefaultInstances(this.instance, value);
        return this;
    }

    public final FormattedDataBuilder setFormat(DataFormat format) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FormattedData.setFormat(this.instance, format);
        return this;
    }
}
