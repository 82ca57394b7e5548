/*
 * Declares a generic single-value accessor whose result has type V.
 */
package o;

interface GifDrawable$GifState<V> {
    V getValue();
}
