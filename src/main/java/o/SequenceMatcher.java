package o;

/**
 * Decides which characters separate or surround the parts of a text.
 */
public abstract class SequenceMatcher {
    public abstract boolean matches(char c);

    /** The first matching position at or after start, or -1. */
    public int indexIn(CharSequence sequence, int start) {
        for (int i = start; i < sequence.length(); i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public static SequenceMatcher is(final char match) {
        return new SequenceMatcher() {
            @Override
            public boolean matches(char c) {
                return c == match;
            }
        };
    }

    public static SequenceMatcher whitespace() {
        return new SequenceMatcher() {
            @Override
            public boolean matches(char c) {
                return Character.isWhitespace(c);
            }
        };
    }
}
