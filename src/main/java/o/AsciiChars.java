package o;

/** Checks on ASCII characters only. */
final class AsciiChars {
    private AsciiChars() {
    }

    static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
