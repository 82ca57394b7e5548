package common;

import java.util.ArrayList;
import java.util.Collection;

/** Array-backed repeated fields; the empty list is shared and frozen. */
public final class ProtoLists {
    private static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(0);

    static {
        EMPTY.makeImmutable();
    }

    private ProtoLists() {
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtoList<E> emptyList() {
        return (ProtoList<E>) EMPTY;
    }

    /** Array-backed repeated field; subclasses name the list type of their package. */
    public static class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
        private boolean modifiable = true;

        protected ArrayProtoList(int capacity) {
            super(capacity);
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public ProtoList<E> copyWithCapacity(int capacity) {
            ArrayProtoList<E> copy = newList(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }

        protected ArrayProtoList<E> newList(int capacity) {
            return new ArrayProtoList<>(capacity);
        }

        private void ensureModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean add(E e) {
            ensureModifiable();
            return super.add(e);
        }

        @Override
        public void add(int index, E e) {
            ensureModifiable();
            super.add(index, e);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            ensureModifiable();
            return super.addAll(c);
        }

        @Override
        public E set(int index, E e) {
            ensureModifiable();
            return super.set(index, e);
        }

        @Override
        public E remove(int index) {
            ensureModifiable();
            return super.remove(index);
        }

        @Override
        public void clear() {
            ensureModifiable();
            super.clear();
        }
    }
}
