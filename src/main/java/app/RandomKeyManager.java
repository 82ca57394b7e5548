package app;

/** Manages keys of 32 random bytes; its factory makes them. */
final class RandomKeyManager {
    KeyFormatHandler<RandomKeyFormat, RandomKey> keyFactory() {
        return new RandomKeyFactory(this, RandomKeyFormat.class);
    }
}
