package o;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/** Hands out JCE engines (ciphers, MACs) by transformation name. */
public class CryptoEngineFactory {
    public static final CipherEngine CIPHER = new CipherEngine();
    public static final MacEngine MAC = new MacEngine();

    CryptoEngineFactory() {
    }

    public static final class CipherEngine {
        public final Cipher getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
            return Cipher.getInstance(transformation);
        }
    }

    public static final class MacEngine {
        public final Mac getMac(String algorithm) throws NoSuchAlgorithmException {
            return Mac.getInstance(algorithm);
        }
    }
}
