package app;

import o.Preconditions;

/** Helpers under the names their callers use. */
public final class Util {
    private Util() {
    }

    /** Argument checks: requireNonNull throws on null, checkArg on empty text. */
    public static class ArgChecks extends Preconditions {
        public static String checkArg(String value) {
            return checkNotEmpty(value);
        }
    }
}
