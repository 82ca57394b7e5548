package o;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/** The completions of a connection's calls still open, each with whether it may auto-resolve; a completion leaves once its task is settled. */
public final class PendingCallTracker {
    private final Map<TaskCompletionSource<?>, Boolean> open = new WeakHashMap<>();

    public final <T> void notifyListener(final TaskCompletionSource<T> completer, boolean autoResolve) {
        synchronized (this.open) {
            this.open.put(completer, autoResolve);
        }
        Executor direct = Runnable::run;
        ResultTask<T> task = completer.getTask();
        task.addOnSuccessListener(direct, result -> remove(completer));
        task.addOnFailureListener(direct, exception -> remove(completer));
        task.addOnCanceledListener(direct, () -> remove(completer));
    }

    private void remove(TaskCompletionSource<?> completer) {
        synchronized (this.open) {
            this.open.remove(completer);
        }
    }
}
