package app;

/** A value of an enum field, known by its wire number. */
interface EnumValue {
    int getNumber();
}
