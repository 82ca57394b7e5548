package common;

import java.util.List;

/** A repeated field: a list that can be frozen once its message is built. */
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> copyWithCapacity(int capacity);
}
