package o;

import android.text.TextUtils;

/** Argument, state and index checks that throw at once when a caller breaks them. */
public class Preconditions {
    protected Preconditions() {}

    /** Checks under the name some callers use; checkNotEmpty also takes a value that is not text. */
    public static class ArgChecks extends Preconditions {
        public static <T> T checkNotEmpty(T reference, Object message) {
            if (reference instanceof String) {
                checkNotEmpty((String) reference, message);
            }
            return checkNotNull(reference, message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndexMessage(index, size));
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndexMessage(index, size));
        }
        return index;
    }

    static String badElementIndexMessage(int index, int size) {
        if (index < 0) {
            return "index (" + index + ") must not be negative";
        }
        return "index (" + index + ") must be less than size (" + size + ")";
    }

    static String badPositionIndexMessage(int index, int size) {
        if (index < 0) {
            return "index (" + index + ") must not be negative";
        }
        return "index (" + index + ") must not be greater than size (" + size + ")";
    }

    public static String badPositionIndexesMessage(int start, int end, int size) {
        if (start < 0 || start > size) {
            return badPositionIndexMessage(start, size);
        }
        if (end < 0 || end > size) {
            return badPositionIndexMessage(end, size);
        }
        return "end index (" + end + ") must not be less than start index (" + start + ")";
    }
}
