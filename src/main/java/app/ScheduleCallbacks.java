package app;

import internal.ScheduleCallback;

/** Callbacks for sends whose caller does not wait for the outcome. */
public final class ScheduleCallbacks {
    private ScheduleCallbacks() {
    }

    /** Ignores the outcome. */
    public enum Default implements ScheduleCallback {
        INSTANCE;

        @Override
        public void onSchedule(Exception error) {
        }
    }
}
