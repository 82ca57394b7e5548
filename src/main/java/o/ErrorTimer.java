/*
 * Records a timestamp from a TimeSource and reports whether at least 3600000 clock units have
 * passed since it. A cleared or never-set timestamp always counts as due.
 */
package o;

final class ErrorTimer {
    private long timestamp;
    private final TimeSource clock;

    public ErrorTimer(TimeSource clockInfo) {
        ParcelSupport.checks.checkNotNull(clockInfo);
        this.clock = clockInfo;
    }

    public final void markNow() {
        this.timestamp = this.clock.now();
    }

    public final void reset() {
        this.timestamp = 0;
    }

    public final boolean shouldRefresh(long lastLocationSeconds) {
        // Zero marks a timer that was reset or never marked, and such a timer always reports a
        // refresh as due.
        if (this.timestamp == 0) {
            return true;
        }
        return this.clock.now() - this.timestamp >= 3600000;
    }
}
