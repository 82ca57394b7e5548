// Stands in for the Garvelia VAN SDK's SEED helper (com.garvelia.crypto.Seed); BouncyCastle's SEED engine does the cipher.
package com.garvelia.crypto;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/** SEED (KISA, 128-bit key) in CBC mode with a zero IV and PKCS#5 padding; null when the data does not decrypt. */
public final class Seed {
    private Seed() {
    }

    private static byte[] run(boolean encrypt, byte[] data, byte[] key) {
        try {
            BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
            cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), new byte[16]));
            byte[] out = new byte[cipher.getOutputSize(data.length)];
            int n = cipher.processBytes(data, 0, data.length, out, 0);
            n += cipher.doFinal(out, n);
            byte[] result = new byte[n];
            System.arraycopy(out, 0, result, 0, n);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] SeedEncryptCBC(byte[] data, byte[] key) {
        return run(true, data, key);
    }

    public static byte[] SeedDecryptCBC(byte[] data, byte[] key) {
        return run(false, data, key);
    }
}
