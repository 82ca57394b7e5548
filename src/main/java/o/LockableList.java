package o;

import java.util.List;

/** A list that can be frozen: after makeImmutable, isMutable answers false and mutators throw. */
interface LockableList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();
}
