package o;

import android.util.Log;

/** The measurement components' log, with one channel per level. */
final class MonitorLog {
    private static final String TAG = "Measurement";
    private final Channel error = new Channel(Log.ERROR);
    private final Channel warning = new Channel(Log.WARN);

    final Channel error() {
        return error;
    }

    /** Same channel as error(), under the name some callers use. */
    final Channel getLogger() {
        return error;
    }

    final Channel warning() {
        return warning;
    }

    /** Same channel as warning(), under the name some callers use. */
    final Channel warn() {
        return warning;
    }

    /** Writes messages at one level; a value or exception given with a message follows it. */
    static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        final void GLSurfaceView(String message) {
            Log.println(priority, TAG, message);
        }

        final void log(String message, Object value) {
            if (value instanceof Throwable) {
                Log.println(priority, TAG, message + "\n" + Log.getStackTraceString((Throwable) value));
            } else {
                Log.println(priority, TAG, message + ": " + value);
            }
        }

        final void logError(String message, Throwable error) {
            log(message, error);
        }
    }
}
