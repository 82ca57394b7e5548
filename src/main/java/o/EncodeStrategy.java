/*
 * Adapts a java.util.regex.Pattern to the CommonMatcher interface. It builds a fresh JdkMatcher
 * around a new Matcher for each input.
 */
package o;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

final class EncodeStrategy extends Util implements Serializable {
    private final Pattern pattern;

    EncodeStrategy(Pattern pattern) {
        // A null pattern throws NullPointerException here rather than on first use.
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final CommonMatcher matcher(CharSequence input) {
        Pattern current = this.pattern;
        return new JdkMatcher(current.matcher(input));
    }

    @Override
    public final String toString() {
        // Returns the regex source text the pattern was compiled from.
        return this.pattern.toString();
    }
}
