package o;

/** Name under which the AES-CTR cipher holder (trimMemory) reaches the JCE engines. */
final class setSourceExecutor extends CryptoEngineFactory {
    static final CipherEngine cipherFactory = CIPHER;

    private setSourceExecutor() {
    }
}
