package o;

/**
 * Receives the near (true) / far (false) state that {@link DynamiteApi} derives from proximity readings.
 */
public interface ProximityStateListener {
    void onStateChanged(boolean near);
}
