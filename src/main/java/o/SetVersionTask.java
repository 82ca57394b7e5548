/*
 * Sends the UI version to the auth service as an operation with no result value. createTask wraps
 * executeWith, which registers a callback and calls the service. executeOperation sets a null
 * result.
 */
package o;

import com.google.firebase.auth.internal.zzg;

final class SetVersionTask extends FirebaseAuthOperation<Void, zzg> {
    private final RequestBuilder request;

    public SetVersionTask(String version) {
        super(9);
        this.request = new RequestBuilder(version);
    }

    @Override
    public final void executeOperation() {
        setResult(null);
    }

    @Override
    public final TaskBuilder<AuthClient, Void> createTask() {
        return TaskBuilder.builder().run(this::executeWith).build();
    }

    @Override
    public final String getOperationName() {
        return "setFirebaseUIVersion";
    }

    final void executeWith(AuthClient client, ResultSource source) {
        // The callback is stored before the service call, so the reply reaches this operation and
        // the given source.
        this.resultCallback = new OperationCallback<>(this, source);
        client.getService().setFirebaseUIVersion(this.request, this.apiCallback);
    }
}
