/*
 * Delivers a single-result source's value or error to the downstream observer on the given
 * scheduler, not on the thread that produced it. On subscribe, the source gets an
 * AllSucceedSubscriber. The subscriber stores the result in a field, schedules itself, and its run
 * method later delivers whatever was stored.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AllSucceedObservable<T> extends Single<T> {
    private SingleSource<T> source;
    private Scheduler scheduler;

    public AllSucceedObservable(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void GLSurfaceView(ForwardingCondition<? super T> observer) {
        this.source._access$200(new AllSucceedSubscriber<>(observer, this.scheduler));
    }

    static final class AllSucceedSubscriber<T> extends AtomicReference<Disposable> implements ForwardingCondition<T>, Disposable, Runnable {
        private Throwable error;
        private ForwardingCondition<? super T> downstream;
        private Scheduler scheduler;
        private T value;

        AllSucceedSubscriber(ForwardingCondition<? super T> observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void _access$500(Disposable disposable) {
            // Downstream receives this subscriber only when FutureCallback.GLSurfaceView accepts
            // the disposable into this reference.
            if (FutureCallback.GLSurfaceView((AtomicReference) this, disposable)) {
                this.downstream._access$500(this);
            }
        }

        @Override
        public final void _access$300(T t) {
            // The value is stored before scheduling so run can read it on the scheduler thread.
            // The scheduled task's disposable then goes into this same reference, so disposing
            // also reaches the pending delivery.
            this.value = t;
            FutureCallback._access$200(this, this.scheduler._access$400(this));
        }

        @Override
        public final void GLSurfaceView(Throwable th) {
            this.error = th;
            FutureCallback._access$200(this, this.scheduler._access$400(this));
        }

        @Override
        public final void _access$400() {
            FutureCallback._access$500(this);
        }

        @Override
        public final void run() {
            // A stored error takes priority: run delivers either the error or the value, never
            // both.
            if (this.error != null) {
                this.downstream.GLSurfaceView(this.error);
                return;
            }
            this.downstream._access$300(this.value);
        }
    }
}
