/*
 * Links an email credential to the current user as an AuthTask. The constructor rejects a null
 * credential or empty strings, and buildTask wraps linkCredential so the API client sends a
 * LinkEmailRequest. Later, execute turns the session built from firebaseApp and userInfo into the
 * task result.
 */
package o;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class LinkCredentialTask extends AuthTask<AuthResult, zzg> {

    private final EmailAuthCredential emailCredential;

    public LinkCredentialTask(EmailAuthCredential emailAuthCredential) {
        super(2);
        // Both strings are checked up front because linkCredential reads them again without checks
        // when it builds the request.
        this.emailCredential = ArgChecks.checkNotNull(emailAuthCredential, "credential cannot be null");
        ArgChecks.checkNotEmpty(emailAuthCredential.zzb(), "email cannot be null");
        ArgChecks.checkNotEmpty(emailAuthCredential.zzc(), "password cannot be null");
    }

    @Override
    public final void execute() {
        zzx user = AuthRequestFactory.createSession(this.firebaseApp, this.userInfo);

        // externalCallback receives the new session before setResult runs, so it sees the user
        // before the result is published.
        this.externalCallback.zza(this.factory, user);
        setResult(new zzr(user));
    }

    @Override
    public final TaskBuilder<ApiClient, AuthResult> buildTask() {
        return TaskBuilder.newBuilder().setTask((ApiClient apiClient, TaskSource taskSource) -> {
            linkCredential(apiClient, taskSource);
        }).build();
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    final void linkCredential(ApiClient apiClient, TaskSource taskSource) {
        // The task source is set on every call, before the request goes out.
        this.resultNotifier = taskSource;
        apiClient.getService().execute(new LinkEmailRequest(this.emailCredential.zzb(), this.emailCredential.zzc(), this.firebaseUser.zzg()), this.updater);
    }
}
