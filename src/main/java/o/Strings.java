/*
 * Static string helpers: a null-or-empty test, and a factory that wraps a pattern matching a dot
 * or hyphen in an EncodeStrategy.
 */
package o;

import java.util.logging.Logger;
import java.util.regex.Pattern;

final class Strings {
    private static final DataRewinder.Factory FACTORY = new DataRewinder.Factory();
    private static final Logger LOGGER = Logger.getLogger(Strings.class.getName());

    // The argument is not used; the "[.-]" pattern is always compiled.
    static Util splitter(String str) {
        Pattern pattern = Pattern.compile("[.-]");
        return new EncodeStrategy(pattern);
    }

    static boolean isNullOrEmpty(String str) {
        // Both null and "" give true. A whitespace-only string such as " " gives false.
        return str == null || str.isEmpty();
    }

    private Strings() {
    }
}
