package app;

import java.util.Arrays;

/** Fields the wire reader met but the message does not know: tags and values in arrival order. */
final class UnknownFields {
    int count;
    int[] tags = new int[8];
    Object[] objects = new Object[8];

    private UnknownFields() {
    }

    static UnknownFields newInstance() {
        return new UnknownFields();
    }

    /** A Long for wire types 0 and 1, ByteData for 2, a nested UnknownFields for 3, an Integer for 5. */
    void storeField(int tag, Object value) {
        if (count == tags.length) {
            int size = count + (count < 4 ? 8 : count >> 1);
            tags = Arrays.copyOf(tags, size);
            objects = Arrays.copyOf(objects, size);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
