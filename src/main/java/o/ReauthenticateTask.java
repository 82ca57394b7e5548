/*
 * Reauthenticates the signed-in user with an email-link credential. runCall sends the wrapped
 * credential to the service. doExecute then reads user info built from the task's request data,
 * checks that it belongs to the current user, and only then stores it and completes with an
 * AuthResult.
 */
package o;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class ReauthenticateTask extends BaseTask<AuthResult, zzg> {
    private final EmailAuthRequest emailRequest;

    public ReauthenticateTask(EmailAuthCredential credential) {
        super(2);
        // Rejects a missing credential before any request is built.
        Preconditions.ArgChecks.checkNotEmpty(credential, "credential cannot be null or empty");
        this.emailRequest = new EmailAuthRequest(credential);
    }

    @Override
    public final void doExecute() {
        zzx user = UserHelper.getUserInfo(this.firebaseApp, this.requestData);
        // UIDs are compared ignoring case. A different account fails the task with a Status
        // instead of replacing the stored user.
        if (this.currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            this.userStore.zza(this.userContext, user);
            setResult(new zzr(user));
            return;
        }
        setFailure(new com.google.android.gms.common.api.Status(17024));
    }

    @Override
    public final TaskBuilder<FirebaseApi, AuthResult> createTaskBuilder() {
        return TaskBuilder.newBuilder().call(this::runCall).build();
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    final void runCall(FirebaseApi api, TaskSource listener) {
        taskListener = new ReauthListener<>(this, listener);
        api.getService().reauthenticateEmail(this.emailRequest, callbacks);
    }
}
