/*
 * Declares one operation that copies a range of a byte array into a new array.
 */
package o;

interface SizeConfigStrategy$ArrayRangeCopier {
    byte[] copyRange(byte[] original, int from, int to);
}
