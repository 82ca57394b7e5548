/*
 * Converts a byte array into a lowercase hex string, two characters per byte.
 */
package o;

public final class HexEncoder {
    public static String toHexString(byte[] bArr) {
        char[] cArr = "0123456789abcdef".toCharArray();
        int length = bArr.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a negative byte such as -1 into 255, giving "ff" instead of a
            // negative array index.
            int i2 = bArr[i] & 255;
            sb.append(cArr[i2 >> 4]);
            sb.append(cArr[i2 & 15]);
        }
        return sb.toString();
    }
}
