package o;

/** Operations on the messages of one class: merge, freeze, compare, hash and size. */
interface Schema<T> {
    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean equals(T message, T other);

    int hashCode(T message);

    int getSerializedSize(T message);
}
