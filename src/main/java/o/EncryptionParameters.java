package o;

/** Parameters of the payload encryption that an EciesEncryptor is made with. */
public final class EncryptionParameters {
}
