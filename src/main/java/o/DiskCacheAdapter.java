package o;

import java.io.IOException;

/** Base of the field writers, with the failures they report. */
public abstract class DiskCacheAdapter {
    /** A write that could not be completed. */
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }

        public WriteException(Throwable cause) {
            super(cause);
        }
    }

    /** The output ran out of space. */
    public static class Failure extends WriteException {
        public Failure(String message) {
            super(message);
        }

        public Failure(Throwable cause) {
            super(cause);
        }
    }
}
