package o;

/** Bytes as lower-case hex characters. */
public final class HexUtil {
    private HexUtil() {
    }

    public static char[] toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        String digits = "0123456789abcdef";
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = digits.charAt((data[i] >> 4) & 0xf);
            out[i * 2 + 1] = digits.charAt(data[i] & 0xf);
        }
        return out;
    }
}
