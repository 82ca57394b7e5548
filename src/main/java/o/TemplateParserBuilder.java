package o;

public final class TemplateParserBuilder extends common.LiteMessageBuilder<TemplateParser, TemplateParserBuilder> {
    TemplateParserBuilder(Object marker) {
        super(TemplateParser.DEFAULT_INSTANCE);
    }

    public final TemplateParserBuilder setVersion(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.version = value;
        return this;
    }

    public final TemplateParserBuilder setPublicKey(EciesPublicKey value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.publicKey = value;
        return this;
    }

    public final TemplateParserBuilder setKeyValue(ProtoBytes value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.keyValue = value;
        return this;
    }
}
