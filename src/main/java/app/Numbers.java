package app;

import java.util.regex.Pattern;

/** Tells whether a text is a plain decimal number (sign, digits, point, exponent). */
public final class Numbers {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)(?:[eE][+-]?\\d+)?");

    private Numbers() {}

    public static boolean isNumeric(String text) {
        return text != null && text.length() <= 310 && NUMBER.matcher(text).matches();
    }
}
