package internal;

/**
 * Told the outcome of a location call: its value, or the exception it failed with.
 */
public interface CompletionCallback<T> {
    void onSuccess(T value);

    void onError(Exception error);
}
