package o;

import com.google.android.gms.common.api.Status;

/** Hands the status a service reported to the listener of the task waiting for it. */
public final class TaskResults {
    private TaskResults() {}

    public static final class StatusNotifier {
        private StatusNotifier() {}

        /** The listener gets an outcome carrying the status, successful or not. */
        public static void checkStatus(Status status, ResultListener listener) {
            listener.onResult((Outcome) () -> status);
        }
    }
}
