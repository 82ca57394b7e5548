package o;

public final class isRemoved extends GeneratedMessageLiteBuilder<FlagsMessage, isRemoved> {
    private isRemoved() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }

    isRemoved(FlagsBuilderMarker ignored) {
        this();
    }
}
