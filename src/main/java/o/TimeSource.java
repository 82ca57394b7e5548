package o;

/**
 * Source of the current time.
 */
public interface TimeSource {
    long now();
}
