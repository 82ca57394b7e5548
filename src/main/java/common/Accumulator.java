package common;

/**
 * Folds a stream of values into one running result.
 */
public abstract class Accumulator {

    public abstract void reset();

    /**
     * Takes the next value and returns the result so far.
     */
    public abstract long update(long value);
}
