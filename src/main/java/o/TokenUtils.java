package o;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The request token of a dispatch confirm: a SHA-256 digest (hex) of the keys around the time string. */
public final class TokenUtils {
    private TokenUtils() {
    }

    public static String createToken(String key1, String key2, String time) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((key1 + time + key2).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
