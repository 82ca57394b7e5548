package o;

import android.app.AlertDialog;
import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Small helpers the screens share: a one-button alert and the number formats of amounts,
 * counts and distances. The screens also reach it as UiUtils, AlertHelper and DialogHelper.
 */
public class CommonUtils {
    protected CommonUtils() {
    }

    /** An alert with a title, a message and a "확인" button that only closes it. */
    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("확인", new EmptyDialogClickListener()).create().show();
    }

    /** A whole number with thousands separators: "152000" gives "152,000"; text that is no number gives "0". */
    public static String formatNumber(String value) {
        try {
            return new DecimalFormat("#,##0").format(new BigDecimal(value.trim()));
        } catch (Exception e) {
            return "0";
        }
    }

    /** A distance with one decimal: "8" gives "8.0", "2.6666667" gives "2.7"; text that is no number gives "0". */
    public static String formatDecimal(String value) {
        try {
            return new DecimalFormat("#,##0.0").format(new BigDecimal(value.trim()));
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatAmount(String value) {
        return formatNumber(value);
    }

    public static String formatMoney(String value) {
        return formatNumber(value);
    }

    public static String formatValue(String value) {
        return formatNumber(value);
    }

    /** A row's status code as the lists compare it: trimmed, "" when there is none. */
    public static String normalizeStatus(String status) {
        return status == null ? "" : status.trim();
    }
}
