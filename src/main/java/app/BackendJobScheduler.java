/*
 * Schedules Android JobScheduler jobs that run JobInfoSchedulerService for one backend request.
 * schedule derives a job id from the request and, unless told the call comes from the past, skips
 * the request when a pending job with that id already has an attempt number at least as high.
 * Otherwise it reads delay and device constraints for the request's priority from SchedulerConfig.
 * It then stores attempt number, backend name, priority and extras in the job's persistable extras
 * before handing it to the system. Two static argument checks and an attribute holder sit
 * alongside.
 */
package app;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.zip.Adler32;

public final class BackendJobScheduler implements WorkScheduler {
    private Context appContext;
    private EventTimeSource clock;
    private SchedulerConfig config;

    public BackendJobScheduler(Context context, EventTimeSource clock, SchedulerConfig scheduler) {
        this.appContext = context;
        this.clock = clock;
        this.config = scheduler;
    }

    // Job id is a checksum of the package name, backend name, priority and extras.
    private int jobId(TransportContext backendRequest) {
        Adler32 checksum = new Adler32();
        checksum.update(appContext.getPackageName().getBytes(Charset.forName("UTF-8")));
        checksum.update(backendRequest.getBackendName().getBytes(Charset.forName("UTF-8")));
        // The mapped priority is fed as four big-endian bytes, so two requests that differ only in
        // priority get different ids.
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.priorityOf(backendRequest.getPriority())).array());
        if (backendRequest.getExtras() != null) {
            checksum.update(backendRequest.getExtras());
        }
        // Adler32 yields an unsigned 32-bit value in a long, and the cast keeps those bits, so ids
        // may be negative.
        return (int) checksum.getValue();
    }

    // Looks at the first pending job with the given id and tells whether it has reached the attempt count.
    private static boolean hasReachedAttempts(JobScheduler jobScheduler, int id, int attempts) {
        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            // getInt gives 0 when the key is missing, so a job scheduled without it counts as
            // attempt 0.
            int attemptNumber = jobInfo.getExtras().getInt("attemptNumber");
            if (jobInfo.getId() == id) {
                // Example: a pending job holds attempt 2 and attempt 2 is requested, so 2 >= 2 and
                // the caller skips rescheduling.
                return attemptNumber >= attempts;
            }
        }
        return false;
    }

    @Override
    public final void schedule(TransportContext backendRequest, int attemptNumber) {
        schedule(backendRequest, attemptNumber, false);
    }

    @Override
    public final void schedule(TransportContext backendRequest, int attemptNumber, boolean isSchedulingOperationFromThePast) {
        ComponentName componentName = new ComponentName(this.appContext, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) this.appContext.getSystemService("jobscheduler");
        int jobId = jobId(backendRequest);
        // A true flag skips the pending-job check, and JobScheduler replaces any pending job with
        // the same id.
        if (!isSchedulingOperationFromThePast && hasReachedAttempts(jobScheduler, jobId, attemptNumber)) {
            return;
        }
        long eventTime = this.clock.getEventTime(backendRequest);
        SchedulerConfig schedulerConfig = this.config;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        TransportPriority key = backendRequest.getPriority();
        builder.setMinimumLatency(schedulerConfig.getDelay(key, eventTime, attemptNumber));
        // A priority missing from the constraints map gives null here, and getFlags then throws
        // NullPointerException.
        Set<SchedulerConfig.Flag> flags = ((SchedulerConfig.ConfigValue) schedulerConfig.getConstraints().get(key)).getFlags();
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            // JobInfo network type 2 is unmetered and 1 is any network, so every job needs some
            // connection.
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", backendRequest.getBackendName());
        persistableBundle.putInt("priority", PriorityMapping.priorityOf(backendRequest.getPriority()));
        if (backendRequest.getExtras() != null) {
            // PersistableBundle holds strings but not byte arrays, so the extras are stored as
            // Base64 text with default flags.
            persistableBundle.putString("extras", Base64.encodeToString(backendRequest.getExtras(), 0));
        }
        builder.setExtras(persistableBundle);
        Integer.valueOf(jobId);
        Long.valueOf(this.config.getDelay(backendRequest.getPriority(), eventTime, attemptNumber));
        Long.valueOf(eventTime);
        Integer.valueOf(attemptNumber);
        jobScheduler.schedule(builder.build());
    }

    BackendJobScheduler() {}

    public static void checkEntry(Object nonNullKey, Object nonNullValue) {
        if (nonNullKey == null) {
            throw new NullPointerException("null key in entry: null=" + nonNullValue);
        } else if (nonNullValue == null) {
            throw new NullPointerException("null value in entry: " + nonNullKey + "=null");
        }
    }

    /**
     * Returns the value unchanged when it is zero or more; for example, -1 named "count" throws
     * with "count cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static final class ThemeAttrs {
        /**
         * ORIENTATION_INDEX 0 addresses the single entry of this array.
         */
        public static final int[] ATTRS = {android.R.attr.orientation};
        public static final int ORIENTATION_INDEX = 0;
    }
}
