package o;

import android.os.IInterface;

/** Binder interface of the safety-net service that DefaultImageHeaderParser connects to. */
public interface ByteBufferBitmapImageDecoderResourceDecoder extends IInterface {
}
