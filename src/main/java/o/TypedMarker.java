package o;

/** Maps wire numbers to the values of one enum type. */
interface TypedMarker<T> {
}
