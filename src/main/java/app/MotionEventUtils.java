package app;

import android.view.MotionEvent;

/** Utility methods on {@link MotionEvent} and its source. */
public final class MotionEventUtils {
  public static boolean hasSource(MotionEvent event, int source) {
    // True only when every bit of source is set; a source of 0 always matches.
    return (event.getSource() & source) == source;
  }
}
