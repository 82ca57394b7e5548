package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests by algorithm name. */
public final class DigestFactory {
    private DigestFactory() {
    }

    public static MessageDigest getInstance(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
