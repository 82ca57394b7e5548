/*
 * Fills a new byte array from part of a source array using System.arraycopy.
 */
package o;

final class SizeStrategy$Key implements SizeConfigStrategy$ArrayRangeCopier {
    @Override
    public final byte[] copyRange(byte[] original, int from, int to) {
        byte[] range = new byte[to];
        System.arraycopy(original, from, range, 0, to);
        return range;
    }
}
