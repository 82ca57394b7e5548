/*
 * Per-thread Boolean starting at FALSE, so get() never returns null.
 */
package o;

final class ReentrancyFlag extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
