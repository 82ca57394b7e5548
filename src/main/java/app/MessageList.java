package app;

/** A repeated message field. */
public interface MessageList<E> extends common.ProtoList<E> {
}
