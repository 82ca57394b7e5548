package o;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Date helpers of the message list: two-digit month and day for the date buttons, days between two yyyyMMdd dates. */
public class DateUtils extends CommonUtils {

    /** A 0-based month as DatePicker gives it, two digits: 0 gives "01"; -1 gives the current month. */
    public static String padMonth(int month) {
        int value = (month < 0 ? Calendar.getInstance().get(Calendar.MONTH) : month) + 1;
        return (value > 9 ? "" : "0") + value;
    }

    /** A day of the month, two digits: 5 gives "05"; -1 gives today. */
    public static String padDay(int day) {
        int value = day < 0 ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : day;
        return (value > 9 ? "" : "0") + value;
    }

    /** Days from the first yyyyMMdd date to the second; 9999 when either is no date. */
    public static long daysBetween(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 86400000L;
        } catch (Exception e) {
            return 9999L;
        }
    }
}
