/*
 * Finalizes a multi-factor sign-in. The constructor validates the phone assertion and pending
 * credential and packs them into an MfaSignInRequest. The task builder's step sends that request
 * through the auth client. execute then checks the returned user against the current one and
 * publishes it as the AuthResult.
 */
package o;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneMultiFactorAssertion;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class FinalizeMfaSignInOperation extends Operation<AuthResult, zzg> {

    private final MfaSignInRequest signInRequest;

    /**
     * Both arguments are checked before use: a null assertion or an empty credential string fails
     * here.
     */
    public FinalizeMfaSignInOperation(PhoneMultiFactorAssertion assertion, String mfaPendingCredential) {
        super(2);
        Validation.ArgChecks.checkNotNull(assertion);
        Validation.ArgChecks.checkNotEmpty(mfaPendingCredential);

        this.signInRequest = new MfaSignInRequest(assertion.zza(), mfaPendingCredential);
    }

    @Override
    public String getOperationName() {
        return "finalizeMfaSignIn";
    }

    @Override
    public void execute() {
        zzx user = AuthUtils.getUser(auth, request);
        FirebaseUser current = currentUser;
        // With no signed-in user, any returned user is accepted. Otherwise the uids must match
        // ignoring case, or the operation fails with status 17024 without touching the cache.
        if (current != null && !current.getUid().equalsIgnoreCase(user.getUid())) {
            this.setException(new com.google.android.gms.common.api.Status(17024));
            return;
        }
        userCache.zza(userKey, user);
        this.setResult(new zzr(user));
    }

    @Override
    public final TaskBuilder<ExecutionContext, AuthResult> getTaskBuilder() {
        return TaskBuilder.<ExecutionContext, AuthResult>newBuilder()
                .run(this::doFinalizeMfaSignIn)
                .build();
    }

    void doFinalizeMfaSignIn(
            ExecutionContext context,
            TaskSource source) {
        // The listener is set before the request goes out, tying the response back to this
        // operation and the task source.
        this.completionListener =
                new OperationCallback<>(this, source);

        context.getAuthClient().finalizeMfaSignIn(signInRequest, callback);
    }
}
