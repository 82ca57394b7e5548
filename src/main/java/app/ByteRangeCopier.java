package app;

/** Copies a range of a byte array into a new array of its own. */
interface ByteRangeCopier {
    byte[] copyRange(byte[] src, int at, int len);
}
