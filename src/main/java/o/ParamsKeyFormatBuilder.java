package o;

public final class ParamsKeyFormatBuilder extends common.LiteMessageBuilder<ParamsKeyFormat, ParamsKeyFormatBuilder> {
    ParamsKeyFormatBuilder(Object marker) {
        super(ParamsKeyFormat.DEFAULT_INSTANCE);
    }
}
