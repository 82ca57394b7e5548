package o;

/** A compiled pattern that hands out matchers. */
abstract class Util {
    public abstract CommonMatcher matcher(CharSequence input);
}
