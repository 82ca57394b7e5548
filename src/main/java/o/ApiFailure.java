package o;

import com.google.android.gms.common.api.Status;

/** A call that ended with a failed status. */
public class ApiFailure extends Exception {
    private final Status status;

    public ApiFailure(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.status.getStatusCode();
    }
}
