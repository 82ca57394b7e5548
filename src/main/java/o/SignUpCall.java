package o;

/** Sends an email sign-up to the sign-in service. */
final class SignUpCall implements TaskBuilder.Call<AuthClient, ResultSource> {
    private final EmailSignUpTask task;

    SignUpCall(EmailSignUpTask task) {
        this.task = task;
    }

    @Override
    public final void accept(AuthClient client, ResultSource source) {
        task.resultCallback = new OperationCallback<>(task, source);
        client.getService().signUpWithEmailPassword(task.credential, task.apiCallback);
    }
}
