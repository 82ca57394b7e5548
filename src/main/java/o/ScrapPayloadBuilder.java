package o;

public final class ScrapPayloadBuilder extends getVerifier<ScrapPayload, ScrapPayloadBuilder> {
    private ScrapPayloadBuilder() {
        super(ScrapPayload.DEFAULT);
    }

    ScrapPayloadBuilder(ScrapPayloadMethodCases marker) {
        this();
    }

    public final ScrapPayloadBuilder setScrapFlags(ScrapFlags scrapFlags) {
        if (this.access$200) {
            _access$600();
            this.access$200 = false;
        }
        ScrapPayload.setScrapFlags((ScrapPayload) this.access$500, scrapFlags);
        return this;
    }

    public final ScrapPayloadBuilder setMaxSize(int i) {
        if (this.access$200) {
            _access$600();
            this.access$200 = false;
        }
        ((ScrapPayload) this.access$500).maxSize_ = i;
        return this;
    }
}
