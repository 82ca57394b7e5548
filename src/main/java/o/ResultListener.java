package o;

/**
 * Result listener.
 *
 * @param <R> the type of the result passed to the callback.
 */
public interface ResultListener<R extends Outcome> {

  /**
   * Called with the result.
   *
   * @param result the {@link Outcome} delivered to the listener.
   */
  void onResult(R result);
}
