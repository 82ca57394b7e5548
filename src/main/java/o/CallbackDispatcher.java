package o;

/** Notifier of an auth task's verification listeners. */
public class CallbackDispatcher {
    final AuthTask<?, ?> task;

    CallbackDispatcher(AuthTask<?, ?> task) {
        this.task = task;
    }
}
