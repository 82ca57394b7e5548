package app;

/** Makes, fills from wire bytes and freezes the messages of one class. */
interface Schema<T> {
    T newInstance();

    void mergeFrom(T message, byte[] data, int offset, int end, DecoderState state) throws InvalidWireDataException;

    void makeImmutable(T message);
}
