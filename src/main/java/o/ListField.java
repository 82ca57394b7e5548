package o;

/** A repeated field of the messages built on GeneratedMessage. */
public interface ListField<E> extends common.ProtoList<E> {
}
