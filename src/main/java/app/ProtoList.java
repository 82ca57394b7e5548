package app;

/** A repeated field of this package's messages. */
public interface ProtoList<E> extends common.ProtoList<E> {
}
