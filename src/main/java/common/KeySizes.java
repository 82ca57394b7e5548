package common;

/** Name under which the AES-GCM decrypter reaches the key size check. */
public final class KeySizes extends o.KeyValidators {
    private KeySizes() {
    }
}
