package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** List fields held as plain lists: frozen by wrapping them unmodifiable, copied before a change. */
final class PrimaryListFieldHandler extends ListFieldHandler {
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    void freeze(Object message, long offset) {
        List<?> list = (List<?>) FieldOffsets.getObject(message, offset);
        Object frozen;
        if (list instanceof common.ProtoList) {
            ((common.ProtoList<?>) list).makeImmutable();
            frozen = list;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            frozen = Collections.unmodifiableList(list);
        }
        FieldOffsets.putObject(message, offset, frozen);
    }

    @Override
    <L> void merge(Object message, Object other, long offset) {
        @SuppressWarnings("unchecked")
        List<L> otherList = (List<L>) FieldOffsets.getObject(other, offset);
        List<L> mine = mutableList(message, offset, otherList.size());
        int size = mine.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            mine.addAll(otherList);
        }
        FieldOffsets.putObject(message, offset, size > 0 ? mine : otherList);
    }

    @Override
    <L> List<L> getList(Object message, long offset) {
        return mutableList(message, offset, 10);
    }

    @SuppressWarnings("unchecked")
    private static <L> List<L> mutableList(Object message, long offset, int additionalCapacity) {
        List<L> list = (List<L>) FieldOffsets.getObject(message, offset);
        if (list.isEmpty()) {
            list = list instanceof common.ProtoList ? ((common.ProtoList<L>) list).copyWithCapacity(additionalCapacity) : new ArrayList<L>(additionalCapacity);
            FieldOffsets.putObject(message, offset, list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList<L> copy = new ArrayList<>(list.size() + additionalCapacity);
            copy.addAll(list);
            list = copy;
            FieldOffsets.putObject(message, offset, list);
        } else if (list instanceof common.ProtoList && !((common.ProtoList<L>) list).isModifiable()) {
            list = ((common.ProtoList<L>) list).copyWithCapacity(list.size() + additionalCapacity);
            FieldOffsets.putObject(message, offset, list);
        }
        return list;
    }
}
