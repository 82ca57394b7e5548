package o;

import com.google.android.gms.common.api.Status;

/** How a finished call's outcome becomes a task's result, and a failed status its failure. */
public final class ResultMappers {
    private ResultMappers() {
    }

    public interface Resolver {
        Object resolve(Outcome outcome);
    }

    public interface FailureMapper {
        ApiFailure mapStatus(Status status);
    }
}
