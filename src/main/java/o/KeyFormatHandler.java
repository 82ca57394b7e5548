package o;

import java.security.GeneralSecurityException;

/** Makes keys of one type from its key format: parse, validate, create. */
public abstract class KeyFormatHandler<KeyFormatProtoT, KeyProtoT> {
    private final Class<KeyFormatProtoT> formatClass;

    public KeyFormatHandler(Class<KeyFormatProtoT> formatClass) {
        this.formatClass = formatClass;
    }

    public final Class<KeyFormatProtoT> getKeyFormatClass() {
        return formatClass;
    }

    public abstract void validateKeyFormat(KeyFormatProtoT format) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteSequence serializedFormat) throws GeneralSecurityException;

    public abstract KeyProtoT createKey(KeyFormatProtoT format) throws GeneralSecurityException;
}
