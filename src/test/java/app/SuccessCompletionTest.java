package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SuccessCompletionTest {
    @Test
    public void onlyASuccessfulTaskTellsTheListenerAndCancelStopsIt() {
        List<Runnable> queued = new ArrayList<>();
        int[] told = {0};
        OnSuccessCompletion<String> completion = new OnSuccessCompletion<>(queued::add, () -> told[0]++);
        completion.onComplete(() -> false);
        assertEquals(0, queued.size());
        completion.onComplete(() -> true);
        queued.get(0).run();
        assertEquals(1, told[0]);

        completion.onComplete(() -> true);
        completion.cancel();
        queued.get(1).run();
        completion.onComplete(() -> true);
        assertEquals(1, told[0]);
        assertEquals(2, queued.size());
    }
}
