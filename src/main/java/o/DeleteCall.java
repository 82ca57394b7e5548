package o;

/** Sends the deletion of the signed-in user's account to the sign-in service. */
final class DeleteCall implements TaskBuilder.Call<AuthClient, ResultSource> {
    private final DeleteOperation operation;

    DeleteCall(DeleteOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void accept(AuthClient client, ResultSource source) {
        operation.resultHandler = new PreferredColorSpace<>(operation, source);
        client.getService().deleteAccount(operation.user.zzg(), operation.apiCallback);
    }
}
