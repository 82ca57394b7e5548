package app;

/** Told that a task it was added to has succeeded. */
public interface SuccessListener {
    void onSuccess();
}
