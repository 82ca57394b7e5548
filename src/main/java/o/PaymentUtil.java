package o;

import android.app.AlertDialog;
import android.content.Context;

import java.text.DecimalFormat;

/** Small helpers of the card screens: an OK dialog, amounts with thousands separators, lenient int parsing. */
public class PaymentUtil {

	public static void showDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("확인", null).show();
	}

	/** "12000" gives "12,000"; text that is not a number is returned as it is. */
	public static String formatAmount(String amount) {
		if (amount == null) {
			return "";
		}
		try {
			return new DecimalFormat("#,###").format(Long.parseLong(amount.trim()));
		} catch (NumberFormatException e) {
			return amount;
		}
	}

	/** The number in the text, 0 when there is none. */
	public static int toInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
