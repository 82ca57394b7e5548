package app;

/** Describes a field of a message set or extension: its number, wire type and whether it repeats. */
interface FieldInfo<T extends FieldInfo<T>> extends Comparable<T> {
    int getNumber();

    FieldType getFieldType();

    boolean isRepeated();
}
