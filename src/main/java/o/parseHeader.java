package o;

import com.google.firebase.auth.ActionCodeSettings;

final class parseHeader extends update<Void, Void> {
    private final updateRequestOptions request;

    /**
     * token and email must be non-empty and settings non-null before the request is built.
     */
    public parseHeader(String token, String email, ActionCodeSettings settings) {
        super(6);
        onPause.Checks.checkNotEmpty(token);
        onPause.Checks.checkNotEmpty(email);
        onPause.Checks.checkNotNull(settings);
        request = new updateRequestOptions(token, email, settings);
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
