package app;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Makes the ChaCha20-Poly1305 primitive of a ChaCha key, on the platform's cipher. */
final class PrimitiveProducer {
    private final Class<?> primitiveClass;

    PrimitiveProducer(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    Class<?> getPrimitiveClass() {
        return primitiveClass;
    }

    ChaChaAead getPrimitive(ChaChaKeyMessage key) throws GeneralSecurityException {
        return new PlatformChaChaAead(key.getKeyValue().toByteArray());
    }

    private static final class PlatformChaChaAead implements ChaChaAead {
        private static final SecureRandom RANDOM = new SecureRandom();
        private final SecretKeySpec key;

        PlatformChaChaAead(byte[] key) throws GeneralSecurityException {
            if (key.length != 32) {
                throw new GeneralSecurityException("The key length in bytes must be 32.");
            }
            this.key = new SecretKeySpec(key, "ChaCha20");
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(nonce));
            cipher.updateAAD(associatedData);
            byte[] body = cipher.doFinal(plaintext);
            byte[] out = Arrays.copyOf(nonce, 12 + body.length);
            System.arraycopy(body, 0, out, 12, body.length);
            return out;
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            if (ciphertext.length < 12 + 16) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ciphertext, 0, 12));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
        }
    }
}
