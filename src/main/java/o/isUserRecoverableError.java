package o;

import java.util.Map;

/** Reads a barcode from an image. */
public interface isUserRecoverableError {
    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image) throws FormatException, ChecksumException, showErrorNotification;

    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException, showErrorNotification;

    void reset();
}
