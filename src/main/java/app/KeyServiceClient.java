package app;

import java.security.GeneralSecurityException;

/** A key management service client: holds remote keys by URI and gives their AEADs. */
public interface KeyServiceClient {
    boolean doesSupport(String keyUri);

    o.AeadCipher getAead(String keyUri) throws GeneralSecurityException;
}
