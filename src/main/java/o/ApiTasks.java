package o;

import com.google.android.gms.common.api.Status;

/** Calls made through a connection to an API's client. */
public final class ApiTasks {
    private ApiTasks() {
    }

    /**
     * A call waiting for the client under its key. It is settled once, with a result or a failed
     * result; a canceled call takes no result. The listener hears when it is settled.
     */
    public abstract static class PendingTask<R extends Outcome, A extends ApiSpec.BaseClient> {
        /** Told when a task has been settled. */
        public interface Listener {
            void onSettled(PendingTask<?, ?> task);
        }

        private final ApiSpec.ClientKey<A> clientKey;
        private Listener listener;
        private R result;
        private boolean canceled;

        protected PendingTask(ApiSpec.ClientKey<A> clientKey) {
            this.clientKey = Preconditions.checkNotNull(clientKey, "ClientKey must not be null");
        }

        public final ApiSpec.ClientKey<A> getClientKey() {
            return this.clientKey;
        }

        /** Runs on the caller's thread before the task is handed to a connection. */
        public void prepare() {
        }

        /** Runs the call on its connected client; a failed remote call fails the task with status 8. */
        public final void run(A client) {
            try {
                doExecute(client);
            } catch (android.os.RemoteException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage()));
            }
        }

        /** Sends the call to the client; the answer settles the task through setResult. */
        protected void doExecute(A client) throws android.os.RemoteException {
        }

        /** The result this call reports when it fails with the status. */
        protected abstract R createFailedResult(Status status);

        public final void setFailedResult(Status status) {
            setResult(createFailedResult(status));
        }

        public final void setResult(R result) {
            Listener settled;
            synchronized (this) {
                if (this.canceled || this.result != null) {
                    return;
                }
                this.result = result;
                settled = this.listener;
            }
            if (settled != null) {
                settled.onSettled(this);
            }
        }

        public final synchronized R getResult() {
            return this.result;
        }

        public final synchronized void setListener(Listener listener) {
            this.listener = listener;
        }

        public synchronized void cancel() {
            if (this.result == null) {
                this.canceled = true;
            }
        }
    }
}
