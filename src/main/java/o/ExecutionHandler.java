/*
 * Declares a handler that turns an input into a result, with or without a map of hint options, and
 * offers a reset with no arguments.
 */
package o;

import java.io.IOException;
import java.util.Map;

public interface ExecutionHandler {
  ExecutionSequencer$RunningState execute(CycleDetectingLockFactory$WithExplicitOrdering input, Map<DecodeHintType, ?> options) throws IOException, FormatException, ChecksumException, NotFoundException;

  ExecutionSequencer$RunningState execute(CycleDetectingLockFactory$WithExplicitOrdering input) throws IOException, FormatException, ChecksumException, NotFoundException;

  void reset();
}
