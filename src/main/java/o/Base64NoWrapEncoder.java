package o;

import android.util.Base64;

/** Base64 text of bytes (no line breaks). */
public final class Base64NoWrapEncoder {
    private Base64NoWrapEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
