package o;

/** Bytes of a serialized scrap/flag message or of one of its bytes fields. */
public final class MessageBytes extends common.ByteBlock {
    public static final MessageBytes DEFAULT = new MessageBytes(new byte[0]);

    MessageBytes(byte[] bytes) {
        super(bytes);
    }
}
