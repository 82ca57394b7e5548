// Stand-in for the datatransport runtime's JobInfoSchedulerService (uploads logged events to Google's backend).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** There is no backend to upload to here: the job ends at once and asks for no retry. */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
