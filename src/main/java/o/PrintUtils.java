package o;

import android.content.Context;

/** Helpers of the receipt screen. */
public class PrintUtils extends PaymentUtil {

	public static void showAlert(Context context, String title, String message) {
		showDialog(context, title, message);
	}

	/** The amount in the text without separators, 0 when there is none. */
	public static long parseAmount(String text) {
		try {
			return Long.parseLong(text.replace(",", "").trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
