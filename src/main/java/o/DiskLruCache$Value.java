/*
 * Reauthenticates the current user with an email, a password and a tenant id through the auth
 * service. Email and password must be non-empty at construction, while the tenant id is not
 * checked. runApiCall, reached through createApiCall, installs a result handler and sends the
 * request. handleResponse builds a user from the returned account info and, only when its uid
 * matches the current one ignoring case, reports the tokens and completes with a null result.
 */
package o;

import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

final class DiskLruCache$Value extends AuthOperation<Void, zzg> {
    private final EmailPasswordRequest request;

    public DiskLruCache$Value(final String email, final String password, final String tenantId) {
        super(2);
        Checks.ArgChecks.checkNotEmpty(email, "email cannot be null or empty");
        Checks.ArgChecks.checkNotEmpty(password, "password cannot be null or empty");
        request = new EmailPasswordRequest(email, password, tenantId);
    }

    // Fails with status 17024 when the reauthenticated user is a different one.
    @Override
    public final void handleResponse() {
        final zzx newUser = UserFactory.createUser(firebaseApp, accountInfo);
        if (!user.getUid().equalsIgnoreCase(newUser.getUid())) {
            setFailure(new com.google.android.gms.common.api.Status(17024));
            return;
        }
        // Passes on the newly built user rather than the existing one.
        callback.zza(tokenResponse, newUser);
        setResult(null);
    }

    @Override
    public final TaskBuilder<ApiClient, Void> createApiCall() {
        return TaskBuilder.builder().run(this::runApiCall).build();
    }

    @Override
    public final String getName() {
        return "reauthenticateWithEmailPassword";
    }

    final void runApiCall(final ApiClient client, final ResultSource resultSource) {
        this.resultHandler = new PreferredColorSpace<>(this, resultSource);
        client.getService().reauthenticateWithEmailPassword(request, apiCallback);
    }
}
