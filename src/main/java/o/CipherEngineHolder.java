package o;

/** Name under which the AES-CTR cipher holder (ThreadLocalAesCtrCipher) reaches the JCE engines. */
final class CipherEngineHolder extends CryptoEngineFactory {
    static final CipherEngine cipherFactory = CIPHER;

    private CipherEngineHolder() {
    }
}
