package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date text to epoch milliseconds. */
public final class DateParser {
    private DateParser() {
    }

    /** The time the text gives in this pattern; 0 when it does not parse. */
    public static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
