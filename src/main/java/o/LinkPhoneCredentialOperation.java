/*
 * Links a phone credential to the current user. getTaskBuilder's step sends a LinkPhoneRequest
 * built from currentUser and the credential. execute caches the user returned for the request and
 * publishes it as the AuthResult.
 */
package o;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class LinkPhoneCredentialOperation extends Operation<AuthResult, zzg> {

    private final PhoneAuthCredential credential;

    public LinkPhoneCredentialOperation(PhoneAuthCredential credential) {
        super(2);
        // A null credential throws with the given message.
        this.credential = Validation.ArgChecks.checkNotNull(credential, "credential cannot be null");
    }

    @Override
    public String getOperationName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final TaskBuilder<ExecutionContext, AuthResult> getTaskBuilder() {
        return TaskBuilder.<ExecutionContext, AuthResult>newBuilder()
                .run((context, source) -> {
                    this.completionListener =
                            new OperationCallback<>(this, source);

                    // currentUser is read when the step runs, not at construction, so it must be
                    // set by then.
                    LinkPhoneRequest phoneRequest = new LinkPhoneRequest(
                            currentUser.zzg(),
                            credential);

                    context.getAuthClient().sendRequest(
                            phoneRequest,
                            callback);
                })
                .build();
    }

    @Override
    public void execute() {
        // Unlike the reauthenticate operations, this one makes no uid comparison before caching
        // the returned user.
        zzx user = AuthUtils.getUser(auth, request);
        userCache.zza(userKey, user);

        this.setResult(new zzr(user));
    }
}
