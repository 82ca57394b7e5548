package o;

import java.security.GeneralSecurityException;

/**
 * Key factory whose serialized key formats arrive as ByteBlock; KeyFactory reaches it as a
 * KeyFormatHandler.
 */
public abstract class KeyCreatorBase extends KeyFormatHandler<ProtoMessage, Object> {
    public KeyCreatorBase(Class formatClass) {
        super(formatClass);
    }

    public abstract ProtoMessage parseKeyFormat(ByteBlock serializedFormat) throws GeneralSecurityException;

    @Override
    public final ProtoMessage parseKeyFormat(ByteSequence serializedFormat) throws GeneralSecurityException {
        return parseKeyFormat(ByteBlock.copyFrom(serializedFormat.toByteArray()));
    }
}
