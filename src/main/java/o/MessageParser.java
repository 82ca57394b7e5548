package o;

/** Parses serialized messages of one type. */
public interface MessageParser<T> {
    T parseFrom(byte[] data);
}
