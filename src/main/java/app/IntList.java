package app;

/** A repeated int field: ints are added unboxed by the wire reader. */
final class IntList extends common.ProtoLists.ArrayProtoList<Integer> implements ProtoList<Integer> {
    IntList(int capacity) {
        super(capacity);
    }

    void addInt(int value) {
        add(value);
    }

    @Override
    protected common.ProtoLists.ArrayProtoList<Integer> newList(int capacity) {
        return new IntList(capacity);
    }
}
