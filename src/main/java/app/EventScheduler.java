package app;

import internal.ScheduleCallback;

/** Takes a send request and schedules its event for upload, then tells the callback. */
public interface EventScheduler {
    void schedule(SendRequest request, ScheduleCallback callback);
}
