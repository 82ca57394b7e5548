package o;

/**
 * A running piece of work or subscription that can be cancelled. _access$400 cancels it; a second
 * call does nothing.
 */
public interface Disposable {
    void _access$400();
}
