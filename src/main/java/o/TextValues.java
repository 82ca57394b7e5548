package o;

/** Text helpers of the reply readers. */
public final class TextValues {
    private TextValues() {
    }

    public static final class Strings {
        private Strings() {
        }

        /** An empty text (what optString gives for a missing name) becomes null. */
        public static String normalize(String value) {
            return value == null || value.isEmpty() ? null : value;
        }
    }
}
