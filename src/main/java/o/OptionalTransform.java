package o;

/** Transform held by GifDrawableEncoder. */
interface OptionalTransform {
}
