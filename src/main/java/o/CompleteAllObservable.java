/*
 * Subscribes to the wrapped single-result source on the given scheduler, while the result and any
 * error pass straight through to the downstream observer on whatever thread the source uses. The
 * observer gets the subscriber before anything is scheduled. The task that performs the
 * subscription is kept in tracker so that disposing can reach it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleteAllObservable<T> extends Single<T> {
    private SingleSource<? extends T> source;
    private Scheduler scheduler;

    public CompleteAllObservable(SingleSource<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void GLSurfaceView(ForwardingCondition<? super T> observer) {
        CompleteAllSubscriber<T> completeAllSubscriber = new CompleteAllSubscriber<>(observer, this.source);
        // Handing the subscriber to the observer first lets it dispose even before the scheduled
        // subscription has run.
        observer._access$500(completeAllSubscriber);
        Disposable schedule = this.scheduler._access$400(completeAllSubscriber);
        FutureCallback._access$200(completeAllSubscriber.tracker, schedule);
    }

    static final class CompleteAllSubscriber<T> extends AtomicReference<Disposable> implements ForwardingCondition<T>, Disposable, Runnable {
        private ForwardingCondition<? super T> downstream;
        private SingleSource<? extends T> source;
        /**
         * Holds the disposable of the scheduled subscribe task, kept separate from the upstream
         * disposable stored in this reference.
         */
        final SequentialDisposable tracker;

        CompleteAllSubscriber(ForwardingCondition<? super T> observer, SingleSource<? extends T> source) {
            this.downstream = observer;
            this.source = source;
            this.tracker = new SequentialDisposable();
        }

        @Override
        public final void _access$500(Disposable disposable) {
            FutureCallback.GLSurfaceView((AtomicReference) this, disposable);
        }

        @Override
        public final void _access$300(T t) {
            this.downstream._access$300(t);
        }

        @Override
        public final void GLSurfaceView(Throwable th) {
            this.downstream.GLSurfaceView(th);
        }

        @Override
        public final void _access$400() {
            // Disposes both the upstream reference and the scheduled task, whichever of them is
            // already set.
            FutureCallback._access$500(this);
            this.tracker._access$400();
        }

        @Override
        public final void run() {
            this.source._access$200(this);
        }
    }
}
