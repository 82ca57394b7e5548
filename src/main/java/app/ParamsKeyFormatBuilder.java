package app;

public final class ParamsKeyFormatBuilder extends common.LiteMessageBuilder<ParamsKeyFormat, ParamsKeyFormatBuilder> {
    ParamsKeyFormatBuilder() {
        super(ParamsKeyFormat.DEFAULT_INSTANCE);
    }
}
