package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskCompletionTest {
    @Test
    public void completerSettlesTaskOnceAndRunsListeners() {
        TaskCompletionSource<String> completer = new TaskCompletionSource<>();
        CompletableTask<String> task = completer.source;
        List<Boolean> seen = new ArrayList<>();
        task.addListener(t -> seen.add(t._access$400()));
        assertFalse(task.isReady());
        assertTrue(seen.isEmpty());

        assertTrue(completer.trySetResult("ok"));
        assertEquals("ok", completer.getTask().getResult());
        assertTrue(task.isReady());
        assertNull(task.handle());
        assertEquals(1, seen.size());
        assertTrue(seen.get(0));
        assertFalse(completer.trySetResult("again"));
        assertFalse(completer.trySetException(new IllegalStateException()));
        try {
            completer.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void failedTaskReportsItsFailure() {
        Completer<String> completer = new Completer<>();
        try {
            completer.getTask().getResult();
            fail();
        } catch (IllegalStateException expected) {
        }
        Exception failure = new RuntimeException("down");
        completer.setException(failure);
        CompletableTask<String> task = completer.source;
        assertFalse(task._access$400());
        assertSame(failure, task.handle());
        try {
            task.getResult();
            fail();
        } catch (TaskExecutionException e) {
            assertSame(failure, e.getCause());
        }
        List<Boolean> late = new ArrayList<>();
        task.addListener(t -> late.add(t.isReady()));
        assertEquals(1, late.size());
    }

    static final class Result implements Outcome {
        final Status status;

        Result(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    static final class Call extends ApiTasks.PendingTask<Result, ApiSpec.BaseClient> {
        Call() {
            super(new ApiSpec.ClientKey<>());
        }

        @Override
        protected Result createFailedResult(Status status) {
            return new Result(status);
        }
    }

    @Test
    public void pendingTaskSettlesOnceUnlessCanceled() {
        Call call = new Call();
        List<ApiTasks.PendingTask<?, ?>> settled = new ArrayList<>();
        call.setListener(settled::add);
        call.setFailedResult(new Status(4));
        assertEquals(4, call.getResult().getStatus().getStatusCode());
        call.setFailedResult(new Status(8));
        assertEquals(4, call.getResult().getStatus().getStatusCode());
        assertEquals(1, settled.size());

        Call canceled = new Call();
        canceled.setListener(settled::add);
        canceled.cancel();
        canceled.setFailedResult(new Status(4));
        assertNull(canceled.getResult());
        assertEquals(1, settled.size());
    }
}
