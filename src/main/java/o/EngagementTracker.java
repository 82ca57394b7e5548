/*
 * Measures how long the current screen has been exposed and logs it as an "_e" event with the
 * duration under "_et". startTime marks the start of the current measurement and lastTickTime the
 * last incremental reading. recordEngagement uses one or the other depending on flags, then
 * restarts the measurement and re-arms the timer. start, flush and recordEngagement must run on
 * the worker thread.
 */
package o;

import android.os.Bundle;

final class EngagementTracker {
    private final AnalyticsContext session;
    /**
     * An EngagementTimeout built with this tracker and the host; start, tick, stop and every
     * recording cancel it.
     */
    private final DelayedTask timer;
    private long startTime;
    private long lastTickTime;

    public EngagementTracker(AnalyticsContext session) {
        this.session = session;
        timer = new EngagementTimeout(this, session.host);
        startTime = session.clock().elapsedRealtime();
        lastTickTime = startTime;
    }

    final void start(long timestamp) {
        session.checkOnWorkerThread();
        timer.cancel();
        startTime = timestamp;
        lastTickTime = timestamp;
    }

    final void tick(long timestamp) {
        timer.cancel();
    }

    final void stop() {
        timer.cancel();
        startTime = 0;
        lastTickTime = 0;
    }

    final void flush() {
        session.checkOnWorkerThread();
        // Passing hasEvents as false means a screen shown for under one second is not recorded,
        // but the session manager is updated either way.
        recordEngagement(false, false, session.clock().elapsedRealtime());
        session.sessionManager().update(session.clock().elapsedRealtime());
    }

    public final boolean recordEngagement(boolean hasEvents, boolean requireImmediateDispatch, long instant) {

        session.checkOnWorkerThread();
        session.checkInitialized();
        // Unless both the event-time feature and its flag are on, the caller's timestamp is
        // replaced by the current elapsed realtime.
        if (!EventTimeFeature.isEnabled() || !session.config().isEnabled(MeasurementFlags.USE_EVENT_TIME))
            instant = session.clock().elapsedRealtime();
        // Stored in wall-clock milliseconds, unlike the elapsed-realtime values used for
        // durations.
        if (!LastEngagementFeature.isEnabled() || !session.config().isEnabled(MeasurementFlags.STORE_LAST_ENGAGEMENT) || session.host.isDisabled()) {
            session.storage().lastEngagementTime.set(session.clock().currentTimeMillis());
        }
        long instantDelta = instant-startTime;
        // Example: startTime 5000 and instant 5800 give 800 ms, so without events nothing is
        // logged and false is returned.
        if (!hasEvents && instantDelta < 1000L) {
            session.logger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", instantDelta);
            return false;
        }
        // In incremental mode the duration is measured from lastTickTime instead of startTime,
        // unless an immediate dispatch is required.
        if (session.config().isEnabled(MeasurementFlags.INCREMENTAL_ENGAGEMENT) && !requireImmediateDispatch) {
            if (EngagementDeltaFeature.isEnabled() && session.config().isEnabled(MeasurementFlags.EVENT_TIME_DELTA) && EventTimeFeature.isEnabled() && session.config().isEnabled(MeasurementFlags.USE_EVENT_TIME)) {
                instantDelta = elapsedSinceLast(instant);
            } else
                instantDelta = elapsedSinceLast();
        }

        session.logger().verbose().log("Recording user engagement, ms", instantDelta);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", instantDelta);
        boolean isManagedSite = session.config().isManagedSite();
        ScreenInfoWriter.writeTo(session.screenTracker().getCurrentScreen( !isManagedSite), bundle, true);
        // _fr is set to 1 only for an immediate dispatch in incremental mode when SKIP_FINAL_EVENT
        // is off.
        if (session.config().isEnabled(MeasurementFlags.INCREMENTAL_ENGAGEMENT) && !session.config().isEnabled(MeasurementFlags.SKIP_FINAL_EVENT) && requireImmediateDispatch)
            bundle.putLong("_fr", 1L);
        // With SKIP_FINAL_EVENT on, an immediate dispatch still resets startTime and the timer but
        // logs nothing.
        if (!session.config().isEnabled(MeasurementFlags.SKIP_FINAL_EVENT) || !requireImmediateDispatch)
            session.eventLogger().logEvent("auto", "_e", bundle);
        startTime = instant;
        timer.cancel();
        // one hour
        timer.schedule(3600000L);
        return true;
    }

    final long elapsedSinceLast() {
        long l = session.clock().elapsedRealtime();
        // Reads and advances lastTickTime, so two calls in a row return the time between them.
        long update = lastTickTime;
        lastTickTime = l;
        return l - update;
    }

    final long elapsedSinceLast(long l) {

        long update = lastTickTime;
        lastTickTime = l;
        return l - update;
    }
}
