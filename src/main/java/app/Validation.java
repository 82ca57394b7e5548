package app;

/**
 * Argument checks under the names their callers use.
 */
public final class Validation {
    private Validation() {
    }

    public static final class Text {
        private Text() {
        }

        /** A null or empty string is rejected. */
        public static String check(String value) {
            return o.Preconditions.checkNotEmpty(value);
        }
    }
}
