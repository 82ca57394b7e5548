/*
 * Converts a location-service status result into success or an error on the completion callback.
 */
package internal;

import com.google.android.gms.common.api.Status;

final class LocationStatusCallback extends StatusResultCallback {
    private final CompletionCallback callback;

    LocationStatusCallback(LocationRequester requester, CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResult result) {
        Status status = result.getStatus();
        // A null status is turned into an error with status code 8 instead of being dereferenced.
        if (status == null) {
            this.callback.onError(new StatusException(new Status(8, "Got null status from location service")));
            return;
        }
        // Code 0 counts as success, and StatusErrors converts any other code into an error.
        if (status.getStatusCode() == 0) {
            this.callback.onSuccess(Boolean.valueOf(true));
            return;
        }
        this.callback.onError(StatusErrors.fromStatus(status));
    }
}
