package o;

/** Name under which AES-CMAC reaches the JCE engines. */
final class CryptoEngines extends CryptoEngineFactory {
    private CryptoEngines() {
    }
}
