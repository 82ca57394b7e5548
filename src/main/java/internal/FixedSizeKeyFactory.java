/*
 * Creates and checks keys for a type whose format must specify exactly 64 bytes. validateKeyFormat
 * rejects any other size, createKey builds a version-0 key filled with random bytes, and
 * parseKeyFormat decodes a format using an empty parse registry.
 */
package internal;

import java.security.InvalidAlgorithmParameterException;

final class FixedSizeKeyFactory extends KeyFactoryBase {
    final KeyTypeManager manager;

    FixedSizeKeyFactory(KeyTypeManager manager, Class keyFormatClass) {
        super(keyFormatClass);
        this.manager = manager;
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        KeyFormat format = (KeyFormat) message;
        KeyBuilder builder = KeyProto.newBuilder();
        // The size is taken from the format without being checked again here, so a format of 32
        // would give a 32-byte key if validation had not run first.
        builder.setKeyValue(ByteBlock.copyFrom(Randomness.randomBytes(format.getKeySize())));
        builder.setVersion(0);
        return builder.build();
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message)
            throws InvalidAlgorithmParameterException {
        KeyFormat format = (KeyFormat) message;
        if (format.getKeySize() != 64) {
            int keySize = format.getKeySize();
            throw new InvalidAlgorithmParameterException("invalid key size: " + keySize + ". Valid keys must have 64 bytes.");
        }
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteBlock bytes) {
        return KeyFormat.parseFrom(bytes, ParseRegistry.getEmptyRegistry());
    }
}
