package o;

import android.util.Base64;

/** Signature bytes as the text the approval requests carry (Base64, one line). */
public class ByteCodec {

	public static byte[] decode(byte[] data) {
		if (data == null) {
			return new byte[0];
		}
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
