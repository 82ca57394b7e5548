/*
 * Handles an auth result for a UserAuthOperation. It stores a PreferredColorSpace wrapping the
 * operation and callback as the operation's task, then sends a BuilderOneRequest built from the
 * operation's user through the context's client.
 */
package o;

import com.google.firebase.auth.FirebaseUser;

final class GifDecoder$GifDecodeStatus implements AuthResultHandler {
    private final UserAuthOperation operation;

    @Override
    public final void onResult(Object context, Object callback) {
        UserAuthOperation operation_OperationBase = this.operation;
        // Both casts throw ClassCastException unless the arguments are an AuthContext and an
        // AuthCallback.
        AuthContext authContext = (AuthContext) context;
        AuthCallback authCallback = (AuthCallback) callback;
        operation_OperationBase.task = new PreferredColorSpace<>(operation_OperationBase,
                authCallback);
        AuthClient authClient = authContext.getClient();
        FirebaseUser firebaseUser = operation_OperationBase.user;
        authClient.sendRequest(
                new BuilderOneRequest(firebaseUser.zzg()),
                operation_OperationBase.listener);
    }

    GifDecoder$GifDecodeStatus(UserAuthOperation operation) {
        this.operation = operation;
    }
}
