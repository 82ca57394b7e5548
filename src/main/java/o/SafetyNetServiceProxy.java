package o;

import android.os.IBinder;

/** Proxy of the safety-net service when it lives in another process. */
final class SafetyNetServiceProxy extends BinderProxyCompat implements ByteBufferBitmapImageDecoderResourceDecoder {
    SafetyNetServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.safetynet.internal.ISafetyNetService");
    }
}
