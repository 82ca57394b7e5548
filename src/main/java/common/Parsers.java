package common;

/** Number parsing for the order list sorts. */
public class Parsers {
    /** The int value of the text, or 0 when it is not a number. */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The float value of the text, or fallback when it is not a number. */
    public static float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
