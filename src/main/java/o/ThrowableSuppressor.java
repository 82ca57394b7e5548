package o;

/**
 * Attaches a second throwable to the one being thrown.
 */
abstract class ThrowableSuppressor {
    public abstract void suppress(Throwable exception, Throwable t);
}
