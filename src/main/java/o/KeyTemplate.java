package o;

/** A serialized private key handed to KeyManagerImpl for its public key data. */
public final class KeyTemplate extends common.ByteBlock {
    KeyTemplate(byte[] bytes) {
        super(bytes);
    }

    public static KeyTemplate copyFrom(byte[] bytes) {
        return new KeyTemplate(bytes.clone());
    }
}
