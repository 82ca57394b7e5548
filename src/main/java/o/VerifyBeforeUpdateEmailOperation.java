package o;

import com.google.firebase.auth.ActionCodeSettings;

final class VerifyBeforeUpdateEmailOperation extends PlainAuthOperation<Void, Void> {
    private final VerifyBeforeUpdateEmailRequest request;

    /**
     * token and email must be non-empty and settings non-null before the request is built.
     */
    public VerifyBeforeUpdateEmailOperation(String token, String email, ActionCodeSettings settings) {
        super(6);
        SafeParcelWriterCompat.Checks.checkNotEmpty(token);
        SafeParcelWriterCompat.Checks.checkNotEmpty(email);
        SafeParcelWriterCompat.Checks.checkNotNull(settings);
        request = new VerifyBeforeUpdateEmailRequest(token, email, settings);
    }

    @Override
    public final void doExecute() {
        deliverResult(null);
    }

    @Override
    public final TaskBuilder<AuthOperationClient, Void> createTask() {
        return TaskBuilder.<AuthOperationClient, Void>create()
                .withHandler(this::handleResponse)
                .build();
    }

    @Override
    public final String getActionName() {
        return "verifyBeforeUpdateEmail";
    }

    final void handleResponse(final AuthOperationClient fast, ResultSource completion) {
        // The handler is set before the service call so serviceCallback has somewhere to deliver
        // the result.
        resultHandler = new PreferredColorSpace<>(this, completion);
        fast.service().verifyBeforeUpdateEmail(request, serviceCallback);
    }
}
