package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class PendingCallTaskTest {
    static final class Named implements Outcome {
        final Status status;
        final String name;
        Named(Status status, String name) { this.status = status; this.name = name; }
        @Override public Status getStatus() { return status; }
    }

    @Test
    public void statusListenerCompletesTheTaskWithResultOrFailure() {
        PendingCall<Named> ok = new PendingCall<>();
        ResultSink okSink = new ResultSink();
        ok.addStatusListener(new StatusCallback(ok, okSink, outcome -> ((Named) outcome).name, new StatusResultMapper()));
        assertFalse(okSink.isComplete());
        ok.setResult(new Named(Status.RESULT_SUCCESS, "labels"));
        assertTrue(okSink.isComplete());
        assertEquals("labels", okSink.getResult());
        assertNull(okSink.getFailure());

        PendingCall<Named> failed = new PendingCall<>();
        failed.setResult(new Named(new Status(8, "internal"), null));
        ResultSink failedSink = new ResultSink();
        // A listener added after the result is there runs at once.
        failed.addStatusListener(new StatusCallback(failed, failedSink, outcome -> "unused", new StatusResultMapper()));
        assertEquals(8, failedSink.getFailure().getStatusCode());
        assertNull(failedSink.getResult());

        // Waiting on a call that never ends times out with status 15.
        assertEquals(15, new PendingCall<Named>().await(10, TimeUnit.MILLISECONDS).getStatus().getStatusCode());
    }
}
