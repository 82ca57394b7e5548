/*
 * A byte iterator whose next boxes the primitive from nextByte and which refuses remove.
 */
package o;

abstract class SizeConfigStrategy$Key implements SizeConfigStrategy$KeyPool {
    @Override
    public final void remove() {
        // remove always throws, whatever the iterator's state.
        throw new UnsupportedOperationException();
    }

    @Override
    public Byte next() {
        return Byte.valueOf(nextByte());
    }
}
