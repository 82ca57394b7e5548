package app;

/** Makes ChaCha20-Poly1305 keys: 32 random bytes, version 0; the format has no parameters. */
final class ChaChaKeyFormatFactory extends KeyFormatFactory<ChaChaKeyFormatMessage, ChaChaKeyMessage> {
    final ChaChaKeyTypeHandler owner;

    ChaChaKeyFormatFactory(ChaChaKeyTypeHandler owner, Class<ChaChaKeyFormatMessage> cls) {
        super(cls);
        this.owner = owner;
    }

    @Override
    void validateKeyFormat(ChaChaKeyFormatMessage format) {
    }

    @Override
    ChaChaKeyFormatMessage parseKeyFormat(ByteSource serializedFormat) {
        return ChaChaKeyFormatMessage.parseFrom(serializedFormat, ParseRegistry.getDefault());
    }

    @Override
    ChaChaKeyMessage createKey(ChaChaKeyFormatMessage format) {
        return ChaChaKeyMessage.newBuilder().setVersion(0).setKeyValue(ByteData.of(RandomBytesHolder.generate(32))).build();
    }

    private static final class RandomBytesHolder {
        private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

        static byte[] generate(int size) {
            byte[] out = new byte[size];
            RANDOM.nextBytes(out);
            return out;
        }
    }
}
