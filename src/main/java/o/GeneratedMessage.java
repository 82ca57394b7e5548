package o;

/** Message base of this package over the lite runtime; subclasses answer dynamicMethod. */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends common.LiteMessageBuilder<MessageType, BuilderType>> extends common.LiteMessage<MessageType, BuilderType> implements ProtoMessage {
    @Override
    public ProtoBytes toByteString() {
        return ProtoBytes.copyFrom(toByteArray());
    }

    protected static <T extends GeneratedMessage<T, ?>> T parseFromBytes(T defaultInstance, byte[] data, common.ExtensionLookup registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    protected static <E> ListField<E> emptyProtobufList() {
        return ArrayListField.EMPTY.cast();
    }

    protected static <E> ListField<E> mutableCopy(ListField<E> list) {
        int size = list.size();
        return (ListField<E>) list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    static final class ArrayListField<E> extends common.ProtoLists.ArrayProtoList<E> implements ListField<E> {
        static final ArrayListField<Object> EMPTY = new ArrayListField<>(0);

        static {
            EMPTY.makeImmutable();
        }

        ArrayListField(int capacity) {
            super(capacity);
        }

        @SuppressWarnings("unchecked")
        <T> ListField<T> cast() {
            return (ListField<T>) this;
        }

        @Override
        protected common.ProtoLists.ArrayProtoList<E> newList(int capacity) {
            return new ArrayListField<>(capacity);
        }
    }

    protected static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ProtoBytes data, common.ExtensionLookup registry) {
        return parseFromTransformed(defaultInstance, data, registry);
    }
}
