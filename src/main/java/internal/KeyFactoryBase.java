package internal;

import java.security.GeneralSecurityException;

/** Makes keys of one type from its key format: parse, validate, create. */
abstract class KeyFactoryBase<KeyFormatProtoT extends ProtoMessage, KeyProtoT> {
    private final Class<KeyFormatProtoT> formatClass;

    KeyFactoryBase(Class<KeyFormatProtoT> formatClass) {
        this.formatClass = formatClass;
    }

    final Class<KeyFormatProtoT> getKeyFormatClass() {
        return formatClass;
    }

    public abstract void validateKeyFormat(KeyFormatProtoT format) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteBlock serializedFormat) throws GeneralSecurityException;

    public abstract KeyProtoT createKey(KeyFormatProtoT format) throws GeneralSecurityException;

    /** A new key from a serialized key format, once the format is valid. */
    final KeyProtoT newKey(ByteBlock serializedFormat) throws GeneralSecurityException {
        KeyFormatProtoT format = parseKeyFormat(serializedFormat);
        validateKeyFormat(format);
        return createKey(format);
    }
}
