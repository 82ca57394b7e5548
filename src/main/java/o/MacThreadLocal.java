/*
 * The first get() on each thread calls initialValue, which builds a Mac through
 * CryptoProviders.MAC and initialises it with the key spec from the shared MacParameters.
 */
package o;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

// Gives each thread its own Mac, initialised with the holder's key.
final class MacThreadLocal extends ThreadLocal {
    final MacParameters position;

    MacThreadLocal(MacParameters hmacSha) {
        this.position = hmacSha;
    }

    protected final Mac createMac() {
        try {
            Mac mac = CryptoProviders.MAC.getMac(this.position.key);
            mac.init(this.position.keySpec);
            return mac;
        } catch (GeneralSecurityException e) {
            // A lookup or init failure is rethrown unchecked, so it surfaces from
            // ThreadLocal.get().
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Object initialValue() {
        return createMac();
    }
}
