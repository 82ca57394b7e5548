/*
 * Base list that can be frozen. The overridden add, addAll, remove, removeAll, retainAll, set and
 * clear methods each call checkModifiable first, and it throws UnsupportedOperationException once
 * makeImmutable has run. equals and hashCode use index loops, so random-access lists are compared
 * without iterators. Subclasses supply get and size, plus the AbstractList hooks that the super
 * calls reach.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class FreezableList<E> extends AbstractList<E> implements LockableList<E> {
    /**
     * Starts as true. makeImmutable sets it to false and nothing here sets it back, so freezing
     * cannot be undone.
     */
    private boolean mutable = true;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        // For lists without random access, AbstractList's iterator-based comparison is used,
        // because get(i) may be slow on such lists.
        if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        }
        List<?> otherList = (List) other;
        int size = size();
        if (size != otherList.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // This calls equals on this list's element, so a null element here makes equals throw
            // NullPointerException.
            if (!get(i).equals(otherList.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula: start at 1, then for each element multiply by 31 and add
        // its hash. For example, [2, 3] gives (31*1+2)*31+3 = 1026. A null element throws
        // NullPointerException.
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(E e) {
        checkModifiable();
        // AbstractList.add(e) calls add(size(), e), which is the override below, so the check runs
        // again before the subclass hook.
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        checkModifiable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        checkModifiable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        checkModifiable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        checkModifiable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        checkModifiable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return super.set(index, element);
    }

    /**
     * Subclasses that change their storage directly should call this first, so a frozen list stays
     * unchanged.
     */
    protected final void checkModifiable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
