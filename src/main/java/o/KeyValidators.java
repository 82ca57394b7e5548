package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Checks shared by the key managers: AES key sizes and key versions. */
public class KeyValidators {
    protected KeyValidators() {
    }

    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }

    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException("key has version " + candidate + "; only keys with version in range [0.." + maxExpected + "] are supported");
        }
    }
}
