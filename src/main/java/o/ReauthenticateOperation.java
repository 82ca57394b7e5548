/*
 * Reauthenticates the signed-in user with a credential. The constructor converts the credential
 * once into a CredentialWrapper marked not for reuse, and doReauthenticate sends it through the
 * auth client. execute compares the returned user's uid with the current user's before caching the
 * user, then completes with no result value.
 */
package o;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzx;

final class ReauthenticateOperation extends Operation<Void, zzg> {

    private final CredentialWrapper credentialWrapper;

    public ReauthenticateOperation(AuthCredential authCredential, String userId) {
        super(2);
        Validation.ArgChecks.checkNotNull(authCredential, "credential cannot be null");
        CredentialData credential = zzh.zza(authCredential, userId);
        // Reuse is disabled before the credential is wrapped, so the wrapper sent carries that
        // setting.
        credential.setAllowReuse(false);
        credentialWrapper = new CredentialWrapper(credential);
    }

    @Override
    public String getOperationName() {
        return "reauthenticateWithCredential";
    }

    @Override
    public final TaskBuilder<ExecutionContext, Void> getTaskBuilder() {
        return TaskBuilder.<ExecutionContext, Void>newBuilder()
                .run(this::doReauthenticate)
                .build();
    }

    @Override
    public void execute() {
        zzx user = AuthUtils.getUser(auth, request);
        // Requires currentUser to be set. A uid that differs other than by case fails the
        // operation with status 17024 and leaves the cache as it was.
        if (!currentUser.getUid().equalsIgnoreCase(user.getUid())) {
            this.setException(new com.google.android.gms.common.api.Status(17024));
            return;
        }

        userCache.zza(userKey, user);
        // The operation's result type is Void, so success carries null.
        this.setResult(null);
    }

    void doReauthenticate(
            ExecutionContext context,
            TaskSource source) {
        this.completionListener =
                new OperationCallback<>(this, source);

        context.getAuthClient().reauthenticate(
                credentialWrapper,
                callback);
    }

}
