package o;

import java.security.GeneralSecurityException;

/** Makes new keys from a key format message: parse, validate, create. */
public abstract class ProtoKeyFactory<KeyFormatProtoT extends ProtoMessage, KeyProtoT> {
    private final Class<KeyFormatProtoT> formatClass;

    public ProtoKeyFactory(Class<KeyFormatProtoT> formatClass) {
        this.formatClass = formatClass;
    }

    public final Class<KeyFormatProtoT> getKeyFormatClass() {
        return formatClass;
    }

    public abstract void validateKeyFormat(KeyFormatProtoT format) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ProtoBytes serializedFormat) throws GeneralSecurityException;

    public abstract KeyProtoT createKey(KeyFormatProtoT format) throws GeneralSecurityException;
}
