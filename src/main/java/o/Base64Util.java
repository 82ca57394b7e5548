package o;

import android.util.Base64;

/** Base64 without line breaks. */
public final class Base64Util {
    private Base64Util() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
