/*
 * A Poolable that can test whether a range matches another Poolable.
 */
package o;

abstract class SizeStrategy extends Poolable {
    abstract boolean sameRange(Poolable unsafeWrapper, int offset, int length);
}
