package o;

import java.util.Locale;

/**
 * Formats names and messages the same way whatever the device locale is.
 */
public final class MessageFormatting {
    private MessageFormatting() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
