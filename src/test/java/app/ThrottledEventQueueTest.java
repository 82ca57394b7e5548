package app;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ThrottledEventQueueTest {

    static final class Load implements DisposableItem {
        boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    @Test
    public void tapsWithin700msAreRefusedAndClearingStopsTheLoads() {
        ViewModelStore store = new ViewModelStore();
        ThrottledEventQueue model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(ThrottledEventQueue.class);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertTrue(model.hasIntervalElapsed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertFalse(model.hasIntervalElapsed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        assertFalse(model.hasIntervalElapsed());     // exactly 700 ms is not enough
        ShadowSystemClock.advanceBy(Duration.ofMillis(701));
        assertTrue(model.hasIntervalElapsed());

        Load load = new Load();
        model.addDisposable(load);
        try {
            model.addDisposable(null);
            fail();
        } catch (NullPointerException expected) {
        }
        store.clear();                               // the screen is gone: its loads stop
        assertTrue(load.disposed);
    }
}
