package internal;

import com.google.android.gms.common.api.Status;

/**
 * A call that failed with a status other than success; the message is "code: message".
 */
public class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }
}
