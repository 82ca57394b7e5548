package o;

/** Bytes of a serialized scrap/flag message or of one of its bytes fields. */
public final class isScaleOnlyOrNoTransform extends common.ByteBlock {
    public static final isScaleOnlyOrNoTransform DEFAULT = new isScaleOnlyOrNoTransform(new byte[0]);

    isScaleOnlyOrNoTransform(byte[] bytes) {
        super(bytes);
    }
}
