package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTaskTest {
    static final class FailingTask extends AuthTask<String, Object> {
        final Status failure;

        FailingTask(Status failure) {
            super(1);
            this.failure = failure;
        }

        @Override
        public void execute() {
            if (failure != null) {
                setStatus(failure);
            }
        }

        @Override
        public TaskBuilder<AuthApiClient, String> buildTask() {
            return null;
        }

        @Override
        public String getOperationName() {
            return "test";
        }

        @Override
        public void requestVerification(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Activity activity, Executor executor, String phoneNumber) {
        }
    }

    @Test
    public void failureStatusReachesTheTaskAndTheFailureCallback() {
        Status status = new Status(17020, "NETWORK_ERROR");
        FailingTask task = new FailingTask(status);
        ResultSink sink = new ResultSink();
        task.resultNotifier = sink;
        List<Status> failures = new ArrayList<>();
        task.setFailureCallback(failures::add);
        AuthTask.runAndCheckCompleted(task);
        assertSame(status, sink.getFailure());
        AuthTask.notifyFailureCallback(task, status);
        assertEquals(1, failures.size());
        assertSame(status, failures.get(0));

        FailingTask silent = new FailingTask(null);
        silent.resultNotifier = new ResultSink();
        try {
            AuthTask.runAndCheckCompleted(silent);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("no success or failure set on method implementation", expected.getMessage());
        }
    }
}
