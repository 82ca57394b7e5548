package app;

import java.security.GeneralSecurityException;

/** Makes keys of one type from its key format: parse, validate, create. */
abstract class KeyFormatFactory<KeyFormatT, KeyT> {
    private final Class<KeyFormatT> formatClass;

    KeyFormatFactory(Class<KeyFormatT> formatClass) {
        this.formatClass = formatClass;
    }

    final Class<KeyFormatT> getKeyFormatClass() {
        return formatClass;
    }

    abstract void validateKeyFormat(KeyFormatT format) throws GeneralSecurityException;

    abstract KeyFormatT parseKeyFormat(ByteSource serializedFormat) throws GeneralSecurityException;

    abstract KeyT createKey(KeyFormatT format) throws GeneralSecurityException;

    /** A new key from a serialized key format, once the format is valid. */
    final KeyT newKey(ByteSource serializedFormat) throws GeneralSecurityException {
        KeyFormatT format = parseKeyFormat(serializedFormat);
        validateKeyFormat(format);
        return createKey(format);
    }
}
