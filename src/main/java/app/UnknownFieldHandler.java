package app;

/** Reads and keeps the fields a message does not know: UT while building, UB once built. */
abstract class UnknownFieldHandler<UT, UB> {
}
