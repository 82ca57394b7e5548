package app;

/** Tells whether a number stands for a known value of an enumeration. */
interface NumberVerifier {
    boolean isInRange(int number);
}
