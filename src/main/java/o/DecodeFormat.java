/*
 * Hashes a string with SHA-256 and turns the raw digest into a String using the platform charset.
 * It then lowercases any ASCII capitals in that string. When SHA-256 is unavailable, it logs an
 * error and returns null.
 */
package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DecodeFormat
{
    public static String hash(final Encoder encoder, final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] digest = instance.digest(s.getBytes());
            // The digest bytes are decoded as text rather than hex-encoded, so the result's length
            // and characters depend on the default charset.
            final String s2 = new String(digest);
            final int length = s2.length();
            // The string is copied only once a capital is found; a digest string with none is
            // returned as is.
            for (int i = 0; i < length; ++i) {
                if (AsciiChars.isUpperCase(s2.charAt(i))) {
                    // toggle the ASCII case of every matching character from here on
                    final char[] charArray = s2.toCharArray();
                    while (i < length) {
                        final char c = charArray[i];
                        if (AsciiChars.isUpperCase(c)) {
                            // XOR with the space character (0x20) flips bit 5, so 'A' (0x41)
                            // becomes 'a' (0x61); only capitals reach this line.
                            charArray[i] = (char)(c ^ ' ');
                        }
                        ++i;
                    }
                    return String.valueOf(charArray);
                }
            }
            return s2;
        }
        catch (NoSuchAlgorithmException ex) {
            Encoder.logger.error("Failed to get SHA-256 MessageDigest");
            return null;
        }
    }
}
