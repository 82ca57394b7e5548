/*
 * Keeps the sum of the last N values in a ring buffer of size N; each update overwrites the oldest
 * slot and then recomputes the total over the whole buffer.
 */
package common;

// Sum of the most recent values, kept in a fixed-size ring buffer.
public final class RollingSum extends Accumulator {
    private int index = 0;
    private long sum = 0;
    private long[] window;

    public RollingSum(int window) {
        this.window = new long[window];
    }

    @Override
    public final void reset() {
        this.sum = 0L;
        for (int i = 0; i < this.window.length; i++) {
            this.window[i] = 0;
        }
    }

    @Override
    public final long update(long length) {
        long[] buffer = this.window;
        int slot = this.index;
        this.index = slot + 1;
        buffer[slot] = length;
        this.sum = 0L;
        int i = 0;
        while (true) {
            long[] values = this.window;
            if (i >= values.length) {
                break;
            }
            this.sum += values[i];
            i++;
        }
        int next = this.index;
        long[] all = this.window;
        // The index wraps after the write, so with a window of 3 the updates 5, 7, 9 and 4 return
        // 5, 12, 21 and then 20, because 4 replaces 5.
        if (next >= all.length) {
            this.index = 0;
        }
        return this.sum;
    }
}
