package app;

import com.google.android.gms.common.api.Status;

import o.RequestDispatcher;
import o.ResultSink;

/** A token exchange in flight: the dispatcher its follow-up goes through and the task it completes. */
final class PendingCall {
    /** The task's completion; a status it is told of fails it. */
    static class Listener extends ResultSink {
        final void onStatus(Status status) {
            setException(status);
        }
    }

    final RequestDispatcher request;
    final Listener listener;

    PendingCall(RequestDispatcher request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }
}
