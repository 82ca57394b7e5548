package app;

import java.security.GeneralSecurityException;

/** Makes keys of one type from its key format: parse, validate, create. */
abstract class KeyFormatHandler<KeyFormatT extends ProtoMessage<?, ?>, KeyT> {
    private final Class<KeyFormatT> formatClass;

    KeyFormatHandler(Class<KeyFormatT> formatClass) {
        this.formatClass = formatClass;
    }

    final Class<KeyFormatT> getKeyFormatClass() {
        return formatClass;
    }

    public abstract void validateFormat(KeyFormatT format) throws GeneralSecurityException;

    public abstract KeyFormatT parseFormat(ByteData serializedFormat) throws GeneralSecurityException;

    public abstract KeyT createKey(KeyFormatT format) throws GeneralSecurityException;

    /** A new key from a serialized key format, once the format is valid. */
    final KeyT newKey(ByteData serializedFormat) throws GeneralSecurityException {
        KeyFormatT format = parseFormat(serializedFormat);
        validateFormat(format);
        return createKey(format);
    }
}
