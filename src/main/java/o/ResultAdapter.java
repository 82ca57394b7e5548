/*
 * Starts the SMS retriever through the client's service and completes the given TaskCompletion
 * from the result's status. A successful status completes it; any other status is set as its
 * exception. The stored StartSmsRetrieverTask is passed along to TaskResultCallback.
 */
package o;

final class ResultAdapter implements TaskBuilder.Call<SmsRetrieverApiClient, TaskCompletion> {
    private final StartSmsRetrieverTask position;

    @Override
    public final void accept(SmsRetrieverApiClient obj, TaskCompletion completion) {
        ((SmsRetrieverService) obj.getService()).start(
                new TaskResultCallback(this.position, result -> {
                    if (result.getStatus().isSuccess()) {
                        completion.complete();
                    } else {
                        completion.setException(result.getStatus());
                    }
                }));
    }

    ResultAdapter(StartSmsRetrieverTask position) {
        this.position = position;
    }
}
