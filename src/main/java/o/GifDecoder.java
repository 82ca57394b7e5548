package o;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.internal.zzg;

/**
 * This class represents the operation to send the email verification. It creates the request
 * helper object from the idToken and the action code settings.
 */
final class GifDecoder extends UserAuthOperation<Void, zzg> {
    private final AuthRequestHelper request;

    public GifDecoder(String idToken, ActionCodeSettings settings) {
        super(6);
        ArgChecks.checkNotEmpty(idToken, "token cannot be null or empty");
        this.request = new AuthRequestHelper(idToken, settings);
    }

    @Override
    public final void execute() {
        submit(null);
    }

    @Override
    public final TaskBuilder<AuthContext, Void> createTask() {
        return TaskBuilder.<AuthContext, Void>builder().withCallback(
                (context, callback) -> {
                    this.task = new PreferredColorSpace<>(this, callback);
                    context.getClient().sendEmailVerification(request, listener);
                })
                .build();
    }

    @Override
    public final String getMethodName() {
        return "sendEmailVerification";
    }
}
