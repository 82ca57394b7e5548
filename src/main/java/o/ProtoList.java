package o;

/** A repeated field of the generated catalog messages. */
public interface ProtoList<E> extends common.ProtoList<E> {
}
