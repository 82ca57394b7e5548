package o;

/**
 * Looks for pulses in blocks of audio samples.
 */
public interface SignalDetector {
    /** True when the listener accepted a pulse found in the first length samples. */
    boolean detect(short[] data, int length);

    void reset();
}
