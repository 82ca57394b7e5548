package o;

/** Name under which the per-thread MAC reaches the JCE engines. */
final class CryptoProviders extends CryptoEngineFactory {
    private CryptoProviders() {
    }
}
