package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementSchedulerTest {
    @Test
    public void appRecordTracksChangesOnTheWorkerThreadOnly() throws Exception {
        ConnectivityMonitor monitor = new ConnectivityMonitor(RuntimeEnvironment.getApplication());
        ConnectivityMonitorFactory scheduler = monitor.queueEvent();
        DefaultConnectivityMonitorFactory record = scheduler.submit(() -> new DefaultConnectivityMonitorFactory(monitor, "app.id")).get(5, TimeUnit.SECONDS);

        // Off the worker thread every read and write is refused.
        try {
            record.getName();
            fail();
        } catch (IllegalStateException expected) {
        }

        List<String> given = new ArrayList<>(Arrays.asList("a", "b"));
        String result = scheduler.submit(() -> {
            StringBuilder seen = new StringBuilder();
            // Empty text is kept as null for these fields, so it is no change; for the name it is.
            record.setDebugFlags("");
            seen.append(record.isChanged()).append(' ');
            record.setName("");
            seen.append(record.isChanged()).append(' ');
            record.clearChanged();
            record.setConfigList(given);
            given.add("c");
            seen.append(record.getConfigList()).append(' ');
            record.clearChanged();
            record.setConfigList(Arrays.asList("a", "b"));
            seen.append(record.isChanged()).append(' ');
            record.setIndex(Integer.MAX_VALUE);
            record.advanceIndex();
            seen.append(record.getIndex()).append(' ');
            record.setPending("p");
            seen.append(record.takePending()).append(record.getPending());
            return seen.toString();
        }).get(5, TimeUnit.SECONDS);
        assertEquals("false true [a, b] false 0 pnull", result);

        // A negative index is refused before the thread is checked; the failure reaches the caller.
        try {
            scheduler.submit(() -> {
                record.setIndex(-1);
                return null;
            }).get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof IllegalArgumentException);
        }
        assertNull(scheduler.submit(() -> record.getDebugFlags()).get(5, TimeUnit.SECONDS));
        assertFalse(scheduler.submit(() -> record.getTag().isEmpty()).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void fetcherOpensOnlyHttpConnectionsWithoutRedirects() throws Exception {
        UrlConnectionFetcher fetcher = new UrlConnectionFetcher(new ConnectivityMonitor(RuntimeEnvironment.getApplication()));
        try {
            fetcher.isNetworkAvailable();
            fail();
        } catch (IllegalStateException expected) {
            // not initialized yet
        }
        fetcher.initialize();
        try {
            fetcher.openHttpConnection(new URL("file:///tmp/x"));
            fail();
        } catch (IOException expected) {
        }
        HttpURLConnection connection = fetcher.openHttpConnection(new URL("http://127.0.0.1:9/upload"));
        assertFalse(connection.getInstanceFollowRedirects());
        assertEquals(60000, connection.getConnectTimeout());
        assertEquals(61000, connection.getReadTimeout());
        assertFalse(connection.getDefaultUseCaches());
    }
}
