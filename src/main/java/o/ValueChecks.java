package o;

/** The null and equality checks of the rider control list rows, over NullChecks. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        NullChecks.checkParameterNotNull(value, name);
    }

    /** A value an expression must give: null fails with the expression's text. */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
