package o;

/** Told when a task was canceled. */
public interface TaskCanceledListener {
    void onCanceled();
}
