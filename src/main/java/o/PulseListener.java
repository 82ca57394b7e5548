package o;

/**
 * Receives the width in samples of each pulse a detector finds.
 */
public interface PulseListener {
    /** Returns true once the pulses so far complete what the listener is waiting for. */
    boolean onDetected(int duration);

    void reset();
}
