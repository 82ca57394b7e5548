/*
 * Holds one package-wide mutable static OptionalTransform, which is null until assigned.
 */
package o;

final class GifDrawableEncoder {
    static OptionalTransform transform;
}
