package o;

/** Manages keys that hold only their parameters; its factory makes them. */
final class ParamsKeyManager {
    ProtoKeyFactory<ParamsKeyFormat, ParamsKey> keyFactory() {
        return new ParamsKeyFactory(this, ParamsKeyFormat.class);
    }
}
