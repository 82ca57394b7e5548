/*
 * Auth operation named "reload", built with 2 passed to AuthOperation. buildTask wraps this
 * operation in an OperationCall. execute builds a user from app and apiResponse, passes it with
 * result to callback.zza, and then completes with null.
 */
package app;

import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

import o.AuthClient;
import o.TaskBuilder;
import o.UserFactory;

final class ReloadOperation extends AuthOperation<Void, zzg> {
    public ReloadOperation() {
        super(2);
    }

    @Override // app.AuthOperation
    public final TaskBuilder<AuthClient, Void> buildTask() {
        return TaskBuilder.create().setCall(new OperationCall(this)).build();
    }

    @Override // app.AuthOperation
    public final void execute() {
        zzx response = UserFactory.createUser(this.app, this.apiResponse);
        this.callback.zza(this.result, response);
        complete(null);
    }

    @Override // app.AuthOperation
    public final String getOperationName() {
        return "reload";
    }
}
