/*
 * Creates an auth account from an email and password. The constructor checks both strings and
 * packs them, with the UI version, into a request. createTask runs a SignUpCall with this
 * operation. executeOperation turns the stored user response into a user, passes it and the token
 * response to the update listener, and sets an auth result wrapping that user.
 */
package o;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class EmailSignUpTask extends FirebaseAuthOperation<AuthResult, zzg> {
    final SignUpRequest credential;

    public EmailSignUpTask(String email, String password, String firebaseUIVersion) {
        super(2);
        // Both checks run before the request is built, so a rejected argument leaves no request
        // behind.
        Checks.StringChecks.checkNotEmpty(email, "email cannot be null or empty");
        Checks.StringChecks.checkNotEmpty(password, "password cannot be null or empty");
        this.credential = new SignUpRequest(email, password, firebaseUIVersion);
    }

    @Override
    public final void executeOperation() {
        // Uses response fields held by the base class; they must be filled before this runs.
        zzx zzx = UserConverter.toUser(this.firebaseApp, this.userResponse);
        this.userUpdateListener.zza(this.tokenResponse, zzx);
        setResult(new zzr(zzx));
    }

    @Override
    public final TaskBuilder<AuthClient, AuthResult> createTask() {
        return TaskBuilder.builder().run(new SignUpCall(this)).build();
    }

    @Override
    public final String getOperationName() {
        return "createUserWithEmailAndPassword";
    }
}
