/*
 * Receives the SMS retriever result Status and passes it to checkStatus together with the listener
 * given at construction.
 */
package o;

final class TaskResultCallback extends SmsRetrieverCallbackStub {
    /**
     * Listener passed along with each status.
     */
    private final ResultListener listener;

    TaskResultCallback(StartSmsRetrieverTask startSmsRetrieverTask, ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        ResultListener resultListener = this.listener;
        ((TaskResults.StatusNotifier) null).checkStatus(status, resultListener);
    }
}
