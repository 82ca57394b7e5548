// Stands in for the Garvelia VAN SDK's DES helper; the SDK's key table is not in the tree, so getKey gives a placeholder key (the id repeated), not the SDK's key.
package com.garvelia.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DES {
    private DES() {
    }

    public static byte[] getKey(byte id) {
        byte[] key = new byte[8];
        java.util.Arrays.fill(key, id);
        return key;
    }

    private static Cipher cipher(int mode, byte[] key, Common.BlockMode blockMode, Common.Padding padding) throws Exception {
        String name = "DES/" + blockMode.name() + "/" + (padding == Common.Padding.PKCS5 ? "PKCS5Padding" : "NoPadding");
        Cipher c = Cipher.getInstance(name);
        SecretKeySpec spec = new SecretKeySpec(key, 0, 8, "DES");
        if (blockMode == Common.BlockMode.CBC) {
            c.init(mode, spec, new IvParameterSpec(new byte[8]));
        } else {
            c.init(mode, spec);
        }
        return c;
    }

    public static byte[] encrypt(byte[] data, byte[] key, Common.BlockMode blockMode, Common.Padding padding) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key, blockMode, padding).doFinal(data);
    }

    public static byte[] decrypt(byte[] data, byte[] key, Common.BlockMode blockMode, Common.Padding padding) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key, blockMode, padding).doFinal(data);
    }
}
