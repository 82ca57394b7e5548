package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionListenerQueue<TResult> {
    private boolean running;
    private final Object lock = new Object();
    private Queue<QueuedTaskListener<TResult>> queue;

    public final void enqueue(QueuedTaskListener<TResult> resource) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(resource);
        }
    }

    public final void drain(PendingOperation<TResult> task) {
        QueuedTaskListener<TResult> poll;
        synchronized (this.lock) {
            if (this.queue != null && !this.running) {
                this.running = true;
            } else {
                return;
            }
        }
        while (true) {
            synchronized (this.lock) {
                poll = this.queue.poll();
                if (poll == null) {
                    this.running = false;
                    return;
                }
            }
            poll.onComplete(task);
        }
    }
}
