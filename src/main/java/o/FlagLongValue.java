/*
 * Flag value type that turns a stored object into a Long. Long values pass through, strings are
 * parsed as base-10 longs, and anything else, including an unparsable string, is logged as an
 * error and yields null.
 */
package o;

import android.util.Log;

final class FlagLongValue extends ConfigFlag {
    FlagLongValue(FlagFactory factory, String str, Long l, boolean z) {
        super(factory, str, l, z);
    }

    private final Long parseLongValue(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String flagName = super.getName();
        String valueOf = String.valueOf(obj);
        // The builder capacity is only a size hint; the 25 is the length of the fixed text,
        // "Invalid long value for " plus ": ".
        Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(flagName).length() + 25) + String.valueOf(valueOf).length()).append("Invalid long value for ").append(flagName).append(": ").append(valueOf).toString());
        return null;
    }

    @Override
    final Object convertValue(Object obj) {
        return parseLongValue(obj);
    }
}
