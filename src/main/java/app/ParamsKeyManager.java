package app;

/** Manages keys that hold only their parameters; its factory makes them. */
final class ParamsKeyManager {
    KeyFormatHandler<ParamsKeyFormat, ParamsKey> keyFactory() {
        return new ParamsKeyFactory(this, ParamsKeyFormat.class);
    }
}
