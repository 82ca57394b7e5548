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

    /** Lifetime in seconds of a JWT access token: its "exp" claim less its "iat" claim; 0 when unreadable. */
    public static long parseExpiresIn(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            return 0L;
        }
        try {
            org.json.JSONObject claims = new org.json.JSONObject(new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING), StandardCharsets.UTF_8));
            return claims.optLong("exp") - claims.optLong("iat");
        } catch (IllegalArgumentException | org.json.JSONException e) {
            return 0L;
        }
    }
}
