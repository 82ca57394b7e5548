package o;

final class ResultAdapter implements TaskBuilder.Call<Object, Object> {
    private final StartSmsRetrieverTask position;

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletion completion = (TaskCompletion) obj2;
        ((SmsRetrieverService) ((SmsRetrieverApiClient) obj).getService()).start(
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
