package app;

public final class RandomKeyFormatBuilder extends common.LiteMessageBuilder<RandomKeyFormat, RandomKeyFormatBuilder> {
    RandomKeyFormatBuilder() {
        super(RandomKeyFormat.DEFAULT_INSTANCE);
    }
}
