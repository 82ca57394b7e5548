// Stands in for a remote key management service (KMS): keeps AES-256-GCM keys in memory by URI.
package kms;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalKeyService implements app.KeyServiceClient {
    public static final String PREFIX = "local-kms://";
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Makes a fresh remote key under the given name and returns its URI. */
    public String createKey(String name) {
        String uri = PREFIX + name;
        byte[] key = new byte[32];
        random.nextBytes(key);
        keys.put(uri, key);
        return uri;
    }

    @Override
    public boolean doesSupport(String keyUri) {
        return keyUri != null && keyUri.startsWith(PREFIX);
    }

    @Override
    public o.AeadCipher getAead(String keyUri) throws GeneralSecurityException {
        byte[] key = keys.get(keyUri);
        if (key == null) {
            throw new GeneralSecurityException("no such key: " + keyUri);
        }
        return new o.AesGcmAead(key);
    }
}
