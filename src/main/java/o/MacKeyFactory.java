/*
 * Turns a MacKeyFormat into a new MacKey. validateKeyFormat rejects formats whose key size is
 * below 16 and checks their key bytes, parseKeyFormat reads a format from bytes with an empty
 * registry, and createKey builds the key at version 0.
 */
package o;

import java.security.GeneralSecurityException;

import o.ListPreloader$PreloadModelProvider;

final class MacKeyFactory extends KeyFormatHandler<Message, Object> {
    final MacKeyManager converter;

    MacKeyFactory(MacKeyManager converter, Class keyType) {
        super(keyType);
        this.converter = converter;
    }

    /**
     * Copies the format's key bytes and sets the tag from the key size passed through
     * ListPreloader$PreloadModelProvider._access$400; the size itself is checked only in
     * validateKeyFormat.
     */
    @Override
    public final Object createKey(Message keyFormat) {
        MacKeyFormat keyFormatCasted = (MacKeyFormat)keyFormat;
        MacKeyBuilder builder = MacKey.newBuilder();
        builder.setVersion(0);
        builder.setKeyBytes(keyFormatCasted.getKeyBytes());
        builder.setTag(ByteBlock.toBytes(ListPreloader$PreloadModelProvider._access$400(keyFormatCasted.getKeySize())));
        return (MacKey)builder.build();
    }

    @Override
    public final void validateKeyFormat(Message keyFormat) throws GeneralSecurityException {
        MacKeyFormat keyFormatCasted = (MacKeyFormat)keyFormat;
        // A size of 15 throws, while 16 passes on to the key-byte check.
        if (keyFormatCasted.getKeySize() < 16) {
            throw new GeneralSecurityException("key too short");
        } else {
            MacKeyManager.validateKey(keyFormatCasted.getKeyBytes());
        }
    }

    @Override
    public final Message parseKeyFormat(ByteSequence format) {
        return MacKeyFormat.create(format, ParseRegistry.getEmpty());
    }
}
