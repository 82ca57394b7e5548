/*
 * Gives each thread its own value that starts as Boolean.FALSE until that thread sets another.
 */
package common;

final class DefaultFalseThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
