package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskContinuationTest {
    private static <T> CompletableTask<Integer> continueWith(CompletableTask<T> input, SuccessContinuation<T, Integer> continuation) {
        CompletableTask<Integer> out = new CompletableTask<>();
        input.addListener(new SuccessTaskListener<>(ListenerExecutors.IMMEDIATE, continuation, out));
        return out;
    }

    @Test
    public void aSuccessContinuationGetsTheResultAndItsTaskDecidesTheOutcome() {
        CompletableTask<String> input = new CompletableTask<>();
        CompletableTask<Integer> out = continueWith(input, value -> {
            CompletableTask<Integer> next = new CompletableTask<>();
            next.setResult(Integer.parseInt(value));
            return next;
        });
        input.setResult("42");
        assertEquals(Integer.valueOf(42), out.getResult());

        CompletableTask<String> failed = new CompletableTask<>();
        RuntimeException down = new RuntimeException("down");
        CompletableTask<Integer> notRun = continueWith(failed, value -> {
            throw new AssertionError("continuation ran on a failed task");
        });
        List<Exception> told = new ArrayList<>();
        failed.addOnFailureListener(ListenerExecutors.IMMEDIATE, told::add);
        failed.setException(down);
        assertSame(down, notRun.handle());
        assertSame(down, told.get(0));

        CompletableTask<String> done = new CompletableTask<>();
        done.setResult("x");
        CompletableTask<Integer> nullNext = continueWith(done, value -> null);
        assertTrue(nullNext.handle() instanceof NullPointerException);
        CompletableTask<Integer> badNext = continueWith(done, value -> {
            CompletableTask<Integer> next = new CompletableTask<>();
            next.setException(new IllegalStateException("next failed"));
            return next;
        });
        assertEquals("next failed", badNext.handle().getMessage());
    }
}
