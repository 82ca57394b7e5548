package app;

/** Values the wire reader hands back besides the next position: the last int, long or object read. */
final class DecoderState {
    int intValue;
    long longValue;
    Object objectValue;
}
