package app;

/** Reads the fields of a message one by one for a schema. */
interface FieldReader {
}
