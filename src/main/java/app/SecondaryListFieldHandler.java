package app;

import java.util.List;

/** List fields held as ProtoLists: frozen in place, copied when not modifiable before a change. */
final class SecondaryListFieldHandler extends ListFieldHandler {
    @Override
    void freeze(Object message, long offset) {
        ((common.ProtoList<?>) FieldOffsets.getObject(message, offset)).makeImmutable();
    }

    @Override
    <L> void merge(Object message, Object other, long offset) {
        @SuppressWarnings("unchecked")
        common.ProtoList<L> mine = (common.ProtoList<L>) FieldOffsets.getObject(message, offset);
        @SuppressWarnings("unchecked")
        common.ProtoList<L> theirs = (common.ProtoList<L>) FieldOffsets.getObject(other, offset);
        int size = mine.size();
        int otherSize = theirs.size();
        if (size > 0 && otherSize > 0) {
            if (!mine.isModifiable()) {
                mine = mine.copyWithCapacity(size + otherSize);
            }
            mine.addAll(theirs);
        }
        FieldOffsets.putObject(message, offset, size > 0 ? mine : theirs);
    }

    @Override
    <L> List<L> getList(Object message, long offset) {
        @SuppressWarnings("unchecked")
        common.ProtoList<L> list = (common.ProtoList<L>) FieldOffsets.getObject(message, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.copyWithCapacity(size == 0 ? 10 : size << 1);
            FieldOffsets.putObject(message, offset, list);
        }
        return list;
    }
}
