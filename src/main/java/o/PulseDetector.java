/*
 * Finds pulses in blocks of 16-bit samples. Each sample is averaged with the previous average, and
 * a band from -200 to 200 separates upward from downward crossings. At each crossing, the gap in
 * samples between the last positive and negative peaks becomes a duration. Durations of at most
 * 500 go to the PulseListener, and detect returns true as soon as the listener accepts one. Peak
 * indices and the sample counter carry over between detect calls until reset clears them and the
 * listener.
 */
package o;

public final class PulseDetector implements SignalDetector {
    public static float sentinel;
    private long negativePeak;
    private long peakIndex;
    private long sampleIndex;
    private long previousSample;
    private long positivePeak;
    private long negativeIndex;
    private PulseListener listener;
    private boolean aboveThreshold;

    public PulseDetector(PulseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void reset() {
        this.sampleIndex = 0L;
        this.negativePeak = 0L;
        this.positivePeak = 0L;
        this.peakIndex = 0L;
        this.negativeIndex = 0L;
        this.previousSample = 0L;
        this.aboveThreshold = false;
        this.listener.reset();
    }

    @Override
    public final boolean detect(short[] data, int length) {
        int duration;
        for (int i = 0; i < length; ++i) {
            // Averages with the previous average, not the raw previous sample, so earlier samples
            // keep an influence: previous 100 and sample 300 give 200, just enough for an upward
            // crossing.
            long average = (data[i] + this.previousSample) / 2L;
            duration = -1;
            if (!this.aboveThreshold && average >= 200L) {
                this.aboveThreshold = true;
                // Index 0 means unset, so a peak at the very first sample is never used; with
                // peakIndex 10 and negativeIndex 40 the duration is 30.
                if (this.peakIndex < this.negativeIndex && this.peakIndex != 0L && this.negativeIndex != 0L) {
                    duration = (int)(this.negativeIndex - this.peakIndex);
                    this.peakIndex = 0L;
                    this.positivePeak = 0L;
                }
            } else if (this.aboveThreshold && average < -200L) {
                // Detection stops unless the sentinel holds its expected value
                if (sentinel != 10965.00F) {
                    return false;
                }
                this.aboveThreshold = false;
                if (this.negativeIndex < this.peakIndex && this.negativeIndex != 0L && this.peakIndex != 0L) {
                    duration = (int)(this.peakIndex - this.negativeIndex);
                    this.negativeIndex = 0L;
                    this.negativePeak = 0L;
                }
            }
            // A duration of -1 means no crossing this sample; gaps over 500 are dropped without
            // calling the listener.
            if (duration != -1 && duration <= 500L && this.listener.onDetected(duration)) {
                return true;
            }
            // One sample updates at most one peak, and since both peaks start at 0, only positive
            // averages become positive peaks and only negative ones become negative peaks.
            if (average > this.positivePeak) {
                this.positivePeak = average;
                this.peakIndex = this.sampleIndex;
            } else if (average < this.negativePeak) {
                this.negativePeak = average;
                this.negativeIndex = this.sampleIndex;
            }
            this.previousSample = average;
            // Keeps counting across calls, so indices from different blocks stay comparable.
            ++this.sampleIndex;
        }
        return false;
    }
}
