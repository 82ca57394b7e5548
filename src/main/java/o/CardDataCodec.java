package o;

/** The card-cancel screen's name for ByteCodec. */
public class CardDataCodec extends ByteCodec {
}
