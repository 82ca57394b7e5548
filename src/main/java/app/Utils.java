package app;

/** The route helpers (see o.RouteUtils) under the name the Daum run list uses. */
public class Utils extends o.RouteUtils {
    protected Utils() {
    }

    /** An OK alert (the Garvelia payment screen's replies). */
    public static void showDialog(android.content.Context context, String title, String message) {
        o.PaymentUtil.showDialog(context, title, message);
    }

    /** A business registration number: ten digits whose last is the check digit of the other nine. */
    public static boolean isValidBusinessNumber(String number) {
        if (number == null || !number.matches("\\d{10}")) {
            return false;
        }
        int[] weights = {1, 3, 7, 1, 3, 7, 1, 3, 5};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        sum += (number.charAt(8) - '0') * 5 / 10;
        return (10 - sum % 10) % 10 == number.charAt(9) - '0';
    }

    /** The name as a fixed field of 20 EUC-KR bytes: cut at a whole character, padded with spaces. */
    public static String convertText(String text) {
        StringBuilder out = new StringBuilder();
        int bytes = 0;
        if (text != null) {
            for (char c : text.toCharArray()) {
                int width = c < 0x80 ? 1 : 2;
                if (bytes + width > 20) {
                    break;
                }
                out.append(c);
                bytes += width;
            }
        }
        while (bytes++ < 20) {
            out.append(' ');
        }
        return out.toString();
    }
}
