package o;

import com.google.android.gms.common.api.Status;

/** Turns failed statuses into the exception a task fails with. */
public final class ApiFailures {
    private ApiFailures() {
    }

    public static ApiFailure fromStatus(Status status) {
        return new ApiFailure(status);
    }
}
