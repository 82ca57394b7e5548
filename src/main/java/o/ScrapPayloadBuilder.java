/*
 * Builder that edits the ScrapPayload held in instance, starting from ScrapPayload.DEFAULT.
 */
package o;

public final class ScrapPayloadBuilder extends GeneratedMessageLiteBuilder<ScrapPayload, ScrapPayloadBuilder> {
    private ScrapPayloadBuilder() {
        super(ScrapPayload.DEFAULT);
    }

    ScrapPayloadBuilder(ScrapPayloadMethodCases marker) {
        this();
    }

    public final ScrapPayloadBuilder setScrapFlags(ScrapFlags scrapFlags) {
        // Once a message has been built, the instance is copied before writing and the flag is
        // cleared, so the built message keeps its values and later setters write in place.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ScrapPayload.setScrapFlags((ScrapPayload) this.instance, scrapFlags);
        return this;
    }

    public final ScrapPayloadBuilder setMaxSize(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ((ScrapPayload) this.instance).maxSize_ = i;
        return this;
    }
}
