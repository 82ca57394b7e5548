package app;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import common.InvalidMessageException;

/** Schema of a message class over the lite runtime's schema of its declared fields (common.MessageSchema). */
final class MessageSchema<T> implements Schema<T> {
    private final Class<T> messageClass;
    private final common.MessageSchema schema;

    MessageSchema(Class<T> messageClass) {
        this.messageClass = messageClass;
        this.schema = common.MessageSchema.of(messageClass);
    }

    @Override
    public T newInstance() {
        try {
            Constructor<T> constructor = messageClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + messageClass.getName(), e);
        }
    }

    @Override
    public void mergeFrom(T message, byte[] data, int offset, int end, DecoderState state) throws InvalidWireDataException {
        T parsed;
        try {
            parsed = schema.parse(messageClass, Arrays.copyOfRange(data, offset, end));
        } catch (InvalidMessageException e) {
            InvalidWireDataException invalid = new InvalidWireDataException(e.getMessage());
            invalid.initCause(e);
            throw invalid;
        }
        schema.mergeFrom(message, parsed);
    }

    @Override
    public void makeImmutable(T message) {
        schema.makeImmutable(message);
    }

    /**
     * Reads the fields of a group into message up to its end tag and returns the position after
     * that tag. A group that runs past limit is refused.
     */
    int parseGroup(T message, byte[] data, int position, int limit, int endTag, DecoderState state) {
        try {
            int start = position;
            int fieldsEnd = -1;
            UnknownFields skipped = UnknownFields.newInstance();
            while (position < limit) {
                int tagStart = position;
                position = WireReader.readVarint32(data, position, state);
                int tag = state.intValue;
                if (tag == endTag) {
                    fieldsEnd = tagStart;
                    break;
                }
                position = WireReader.skipField(tag, data, position, limit, skipped, state);
            }
            if (fieldsEnd < 0 || position > limit) {
                throw InvalidWireDataException.parseFailure();
            }
            mergeFrom(message, data, start, fieldsEnd, state);
            return position;
        } catch (InvalidWireDataException e) {
            throw MessageSchema.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows the reader's exception, which parseGroup's callers do not declare.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
