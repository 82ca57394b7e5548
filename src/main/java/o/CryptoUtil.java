package o;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The NICE API's data encryption: AES-128 (ECB, PKCS5) with the first 16 bytes of the merchant
 * key, the cipher text as hex.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    private static SecretKeySpec key(String merchantKey) throws Exception {
        byte[] k = new byte[16];
        byte[] m = merchantKey.getBytes("UTF-8");
        System.arraycopy(m, 0, k, 0, Math.min(16, m.length));
        return new SecretKeySpec(k, "AES");
    }

    public static String encrypt(String text, String merchantKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(merchantKey));
        return new String(HexUtil.toHex(cipher.doFinal(text.getBytes("UTF-8"))));
    }

    public static String decrypt(String hex, String merchantKey, String charset) throws Exception {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(merchantKey));
        return new String(cipher.doFinal(data), charset);
    }
}
