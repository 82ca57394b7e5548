package internal;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed status into the exception a caller is given.
 */
public final class StatusErrors {
    private StatusErrors() {
    }

    public static StatusException fromStatus(Status status) {
        return new StatusException(status);
    }
}
