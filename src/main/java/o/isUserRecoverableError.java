package o;

import java.util.Map;

/** Reads a barcode from an image. */
public interface isUserRecoverableError {
    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image) throws getErrorDialog, getErrorString, showErrorNotification;

    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image, Map<getRemoteContext, ?> hints) throws getErrorDialog, getErrorString, showErrorNotification;

    void reset();
}
