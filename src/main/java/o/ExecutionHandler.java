package o;

import java.io.IOException;
import java.util.Map;

public interface ExecutionHandler {
  ExecutionSequencer$RunningState execute(CycleDetectingLockFactory$WithExplicitOrdering input, Map<getRemoteContext, ?> options) throws IOException, getErrorDialog, getErrorString, showErrorNotification;

  ExecutionSequencer$RunningState execute(CycleDetectingLockFactory$WithExplicitOrdering input) throws IOException, getErrorDialog, getErrorString, showErrorNotification;

  void reset();
}
