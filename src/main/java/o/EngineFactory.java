package o;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a JCA engine (KeyPairGenerator, Cipher, ...) for an algorithm, from a provider or the default. */
public interface EngineFactory {
    Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
