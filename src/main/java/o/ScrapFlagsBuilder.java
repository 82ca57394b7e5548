package o;

/** Builder of ScrapFlags. */
public final class ScrapFlagsBuilder extends GeneratedMessageLiteBuilder<ScrapFlags, ScrapFlagsBuilder> {
    private ScrapFlagsBuilder() {
        super(ScrapFlags.DEFAULT);
    }

    ScrapFlagsBuilder(FlagsBuilderMarker ignored) {
        this();
    }
}
