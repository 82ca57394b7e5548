/*
 * Adapts ElementIterator to read-only use: next delegates to nextElement, and remove always
 * throws.
 */
package o;

abstract class DecodeHelper implements ElementIterator
{
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object next() {
        return this.nextElement();
    }
}
