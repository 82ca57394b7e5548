package o;

/** A repeated field of the GeneratedMessageLite messages. */
public interface ProtobufList<E> extends common.ProtoList<E> {
    /** True while the list may still be changed. */
    default boolean _access$300() {
        return isModifiable();
    }

    /** Array-backed list; the empty one is shared and frozen. */
    final class ArrayList<E> extends common.ProtoLists.ArrayProtoList<E> implements ProtobufList<E> {
        static final ArrayList<Object> EMPTY = new ArrayList<>(0);

        static {
            EMPTY.makeImmutable();
        }

        ArrayList(int capacity) {
            super(capacity);
        }

        @Override
        protected common.ProtoLists.ArrayProtoList<E> newList(int capacity) {
            return new ArrayList<>(capacity);
        }
    }
}
