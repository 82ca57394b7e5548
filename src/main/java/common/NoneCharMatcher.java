/*
 * Singleton named matcher; the private constructor keeps INSTANCE the only one.
 */
package common;

final class NoneCharMatcher extends NamedCharMatcher {
    static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    private NoneCharMatcher() {
        super("CharMatcher.none()");
    }
}
