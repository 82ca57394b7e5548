/*
 * Null guards: the first two throw NullPointerException through Objects.requireNonNull or return
 * their argument; the third delegates.
 */
package app;

import java.util.Objects;

public final class NullChecks {
    public static <T> T checkNotNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static <T> T requireValue(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    public static void checkParameterNotNull(Object value, String name) {
        o.NullChecks.checkParameterNotNull(value, name);
    }
}
