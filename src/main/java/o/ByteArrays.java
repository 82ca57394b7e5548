package o;

import java.security.MessageDigest;

/** Byte array comparison in constant time. */
final class ByteArrays {
    private ByteArrays() {
    }

    static boolean isEqual(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }
}
