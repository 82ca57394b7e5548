package o;

public final class FlagsMessageBuilder extends GeneratedMessageLiteBuilder<FlagsMessage, FlagsMessageBuilder> {
    private FlagsMessageBuilder() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }

    FlagsMessageBuilder(FlagsBuilderMarker ignored) {
        this();
    }
}
