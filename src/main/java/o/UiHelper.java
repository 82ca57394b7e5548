package o;

import android.content.Context;

/** The card-cancel screen's name for PaymentUtil. */
public class UiHelper extends PaymentUtil {

	public static void showAlert(Context context, String title, String message) {
		showDialog(context, title, message);
	}

	public static int toIntValue(String text) {
		return toInt(text);
	}
}
