package o;

/** Asks the SMS retriever service to start; its status completes the task. */
final class StartRetrieverCallable implements TaskBuilder.Call<SmsRetrieverApiClient, TaskCompletion> {
    private final StartSmsRetrieverTask task;

    StartRetrieverCallable(StartSmsRetrieverTask task) {
        this.task = task;
    }

    @Override
    public final void accept(SmsRetrieverApiClient client, final TaskCompletion completion) {
        ((SmsRetrieverService) client.getService()).start(new TaskResultCallback(this.task, result -> {
            if (result.getStatus().isSuccess()) {
                completion.complete();
            } else {
                completion.setException(result.getStatus());
            }
        }));
    }
}
