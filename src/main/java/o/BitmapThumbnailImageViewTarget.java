package o;

import android.animation.TimeInterpolator;

/** Timing of one animated property: delay, duration, interpolator and repeat settings. */
public class BitmapThumbnailImageViewTarget {
    private final long delay;
    private final long duration;
    private final TimeInterpolator interpolator;
    public int repeatCount = 0;
    public int repeatMode = 1;

    public BitmapThumbnailImageViewTarget(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapThumbnailImageViewTarget)) {
            return false;
        }
        BitmapThumbnailImageViewTarget that = (BitmapThumbnailImageViewTarget) o;
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode
                && (interpolator == null ? that.interpolator == null
                        : that.interpolator != null && interpolator.getClass() == that.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        result = 31 * result + repeatCount;
        result = 31 * result + repeatMode;
        return result;
    }

    @Override
    public String toString() {
        return getClass().getName() + "{delay: " + delay + " duration: " + duration + " interpolator: "
                + (interpolator == null ? null : interpolator.getClass()) + " repeatCount: " + repeatCount
                + " repeatMode: " + repeatMode + "}";
    }
}
