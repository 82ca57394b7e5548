package o;

/** A freezable list that can be copied into a new mutable list of a given capacity. */
interface ResizableList<E> extends LockableList<E> {
    ResizableList<E> copyWithCapacity(int capacity);
}
