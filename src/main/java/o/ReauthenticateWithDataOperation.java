/*
 * Follows the same flow as a plain reauthentication but completes with an AuthResult. The
 * constructor prepares a CredentialWrapper marked not for reuse, and doReauthenticateWithData
 * sends it through the auth client. execute checks the returned user's uid against currentUser,
 * caches the user and wraps it as the result.
 */
package o;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class ReauthenticateWithDataOperation extends Operation<AuthResult, zzg> {

    private final CredentialWrapper credentialWrapper;

    public ReauthenticateWithDataOperation(AuthCredential authCredential, String userId) {
        super(2);
        // A null credential throws with this message before any conversion is attempted.
        Validation.ArgChecks.checkNotNull(authCredential, "credential cannot be null");
        CredentialData credential = zzh.zza(authCredential, userId);
        credential.setAllowReuse(false);
        credentialWrapper = new CredentialWrapper(credential);
    }

    @Override
    public String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final TaskBuilder<ExecutionContext, AuthResult> getTaskBuilder() {
        return TaskBuilder.<ExecutionContext, AuthResult>newBuilder()
                .run(this::doReauthenticateWithData)
                .build();
    }

    @Override
    public void execute() {
        zzx user = AuthUtils.getUser(auth, request);
        // The uid comparison ignores case; on a mismatch the task fails with status 17024 and
        // nothing is cached.
        if (!currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            this.setException(new com.google.android.gms.common.api.Status(17024));
            return;
        }

        userCache.zza(userKey, user);
        this.setResult(new zzr(user));
    }

    void doReauthenticateWithData(
            ExecutionContext context,
            TaskSource source) {
        // Set before sending, so the response reaches this operation and completes the given
        // source.
        this.completionListener =
                new OperationCallback<>(this, source);

        context.getAuthClient().reauthenticate(
                credentialWrapper,
                callback);
    }
}
