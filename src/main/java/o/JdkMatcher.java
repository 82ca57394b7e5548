package o;

import java.util.regex.Matcher;

/** CommonMatcher over a java.util.regex matcher. */
final class JdkMatcher extends CommonMatcher {
    final Matcher matcher;

    JdkMatcher(Matcher matcher) {
        this.matcher = java.util.Objects.requireNonNull(matcher);
    }

    @Override
    public final boolean matches() {
        return matcher.matches();
    }

    @Override
    public final boolean find() {
        return matcher.find();
    }

    @Override
    public final boolean find(int index) {
        return matcher.find(index);
    }

    @Override
    public final String replaceAll(String replacement) {
        return matcher.replaceAll(replacement);
    }

    @Override
    public final int end() {
        return matcher.end();
    }

    @Override
    public final int start() {
        return matcher.start();
    }
}
