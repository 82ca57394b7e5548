package o;

import java.security.GeneralSecurityException;

/** Checks a MAC tag over data; throws when it does not match. */
public interface MacVerifier {
    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
