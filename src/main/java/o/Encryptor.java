package o;

/** Public-key (hybrid) encryptor, such as EciesEncryptor. */
public interface Encryptor {
}
