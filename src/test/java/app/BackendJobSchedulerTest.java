package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendJobSchedulerTest {
    static TransportContext context(String backend, TransportPriority priority) {
        return new TransportContext() {
            @Override public byte[] getExtras() { return null; }
            @Override public TransportPriority getPriority() { return priority; }
            @Override public String getBackendName() { return backend; }
        };
    }

    @Test
    public void schedulesOneJobPerContextWithItsConstraintsAndBackoff() {
        Context app = RuntimeEnvironment.getApplication();
        Map<TransportPriority, SchedulerConfig.ConfigValue> constraints = new EnumMap<>(TransportPriority.class);
        for (TransportPriority p : TransportPriority.values()) {
            constraints.put(p, new SchedulerConfig.ConfigValue(1000L, 5000L,
                    p == TransportPriority.VERY_LOW ? EnumSet.of(SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_CHARGING)
                            : EnumSet.noneOf(SchedulerConfig.Flag.class)));
        }
        SchedulerConfig config = new SchedulerConfig(() -> 10_000L, constraints);
        assertEquals(1000L, config.getDelay(TransportPriority.DEFAULT, 0L, 1));
        assertEquals(4000L, config.getDelay(TransportPriority.DEFAULT, 0L, 3));
        assertEquals(5000L, config.getDelay(TransportPriority.DEFAULT, 0L, 10));
        assertEquals(8000L, config.getDelay(TransportPriority.DEFAULT, 18_000L, 1));

        BackendJobScheduler scheduler = new BackendJobScheduler(app, c -> 0L, config);
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(context("cct", TransportPriority.VERY_LOW), 2);
        scheduler.schedule(context("cct", TransportPriority.VERY_LOW), 1); // an earlier attempt is already pending
        scheduler.schedule(context("cct", TransportPriority.DEFAULT), 1);
        List<JobInfo> pending = jobs.getAllPendingJobs();
        assertEquals(2, pending.size());
        JobInfo low = pending.get(0).getExtras().getInt("priority") == TransportPriority.VERY_LOW.ordinal() ? pending.get(0) : pending.get(1);
        assertEquals(2, low.getExtras().getInt("attemptNumber"));
        assertEquals("cct", low.getExtras().getString("backendName"));
        assertTrue(low.isRequireCharging());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, low.getNetworkType());
        JobInfo def = low == pending.get(0) ? pending.get(1) : pending.get(0);
        assertFalse(def.isRequireCharging());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, def.getNetworkType());
    }
}
