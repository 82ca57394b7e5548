package o;

import java.util.Map;

/** Reads a barcode from an image. */
public interface BarcodeReader {
    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image) throws FormatException, ChecksumException, NotFoundException;

    ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException, NotFoundException;

    void reset();
}
