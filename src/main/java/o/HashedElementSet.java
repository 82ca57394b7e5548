/*
 * Holds an immutable set's elements twice. An array in fixed order backs size, copying, iteration
 * and the list view. An open-addressed hash table is used only by contains. The hash code is
 * supplied precomputed and returned as is. EMPTY has no table, so contains is always false for it.
 */
package o;

import java.util.Iterator;

final class HashedElementSet<E> extends ElementSet<E>
{
    static final HashedElementSet<Object> EMPTY = new HashedElementSet<>(new Object[0], 0, null, 0, 0);

    private transient Object elements[];
    private final transient int hash;
    private transient Object table[];
    private final transient int mask;
    private final transient int size;

    HashedElementSet(Object elements[], int hash, Object table[], int mask, int size)
    {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hash = hash;
        this.size = size;
    }

    public final boolean contains(Object o)
    {
        Object table[] = this.table;
        if (o == null || table == null)
        {
            return false;
        }

        // Probing starts at the mixed hash and steps one slot at a time, wrapping through the
        // mask. For example, with mask 7 an index of 14 probes slots 6, 7, 0 and then 1. The loop
        // ends only at an empty slot, so the table must keep at least one null entry.
        int index = HashMixer.hashOf(o);

        // Open addressing: probe until an empty slot is reached.
        while (true)
        {

            if (((Object) (table[(index & (mask))])) == null)
            {

                break;
            } else
            if (table[index & mask].equals(o))
            {
                return true;
            }

            index++;
        } 
        return false;
    }

    @Override
    public final int size()
    {
        return size;
    }

    @Override
    public final ReadOnlyIterator<E> elementIterator()
    {
        return list().elementIterator();
    }

    @Override
    final Object[] internalArray()
    {
        return elements;
    }

    @Override
    final int internalLength()
    {
        return size;
    }

    @Override
    final int copyInto(final Object dst[], final int offset)
    {
        System.arraycopy(elements, 0, dst, offset, size);
        // Returns the next free position in dst; for example, copying 3 elements at offset 2
        // returns 5.
        return offset + size;
    }

    @Override
    final ImmutableListBase<E> asList()
    {
        return ImmutableListBase.ofArray(elements, size);
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }

    @Override
    final int internalOffset()
    {
        return 0;
    }

    @Override
    final boolean isPartialView()
    {
        return false;
    }

    @Override
    final boolean isHashCodeCached()
    {
        return true;
    }

    @Override
    public final Iterator iterator()
    {
        // Iteration goes through list(), so it follows the array order, not the table order.
        return list().elementIterator();
    }
}
