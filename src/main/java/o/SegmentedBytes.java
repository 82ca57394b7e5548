/*
 * Immutable view over the first byteCount bytes of a segmented buffer that keeps each segment's
 * array rather than copying it. A directory maps logical positions to segments. Reads, comparisons
 * and hashing walk it segment by segment, while string conversion, slicing and serialization first
 * flatten everything into one array and delegate to a plain setRate. Writing back into a buffer
 * appends new segment objects over the same arrays.
 */
package o;

import java.util.Arrays;

public final class SegmentedBytes extends setRate {
    private transient byte[][] segments;
    /**
     * The first half holds each segment's cumulative end position and the second half each
     * segment's start offset in its array. For example, segments covering bytes 0..5 and 2..10 of
     * their arrays, with byteCount 10, give [5, 10, 0, 2].
     */
    private transient int[] directory;

    public SegmentedBytes(reserveEarliestAvailable buffer, int byteCount) {
        super(null);
        // Fails unless byteCount fits within buffer.access$500, starting from offset 0.
        SequentialExecutor$WorkerRunningState._access$400(buffer.access$500, 0L, (long) byteCount);
        SequentialExecutor segment = buffer.access$400;
        int segmentCount = 0;
        int offset = 0;
        // This first pass only counts how many segments are needed to cover byteCount. An empty
        // segment throws.
        while (offset < byteCount) {
            if (segment.access$500 == segment.GLSurfaceView) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += segment.access$500 - segment.GLSurfaceView;
            segmentCount++;
            segment = segment.access$200;
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[(segmentCount << 1)];
        segment = buffer.access$400;
        int position = 0;
        int index = 0;
        while (position < byteCount) {
            this.segments[index] = segment.access$300;
            position += segment.access$500 - segment.GLSurfaceView;
            // The last segment may hold more bytes than needed, so its end is clamped: in the
            // example, 5 + 8 = 13 becomes 10.
            if (position > byteCount) {
                position = byteCount;
            }
            this.directory[index] = position;
            this.directory[this.segments.length + index] = segment.GLSurfaceView;
            segment.access$802 = true;
            index++;
            segment = segment.access$200;
        }
    }

    @Override
    public final String _access$600() {
        // Like the other string and slicing methods here, this copies every byte into a new array
        // on each call.
        return new setRate(_access$700())._access$600();
    }

    @Override
    public final String _access$400() {
        return new setRate(_access$700())._access$400();
    }

    @Override
    public final String _access$300_2() {
        return new setRate(_access$700())._access$300_2();
    }

    @Override
    public final setRate _access$802() {
        return new setRate(_access$700())._access$802();
    }

    @Override
    public final setRate GLSurfaceView() {
        return new setRate(_access$700()).GLSurfaceView();
    }

    @Override
    public final setRate _access$200_2() {
        return new setRate(_access$700())._access$200_2();
    }

    @Override
    public final setRate _access$400_3(int beginIndex, int endIndex) {
        return new setRate(_access$700())._access$400_3(beginIndex, endIndex);
    }

    @Override
    public final byte _access$200_4(int pos) {
        // Searching for pos + 1 among the cumulative ends makes a position equal to a segment's
        // end fall into the next segment; a miss becomes its insertion point through ^ -1. In the
        // example, pos 7 searches for 8, misses at index 1, and reads array index 7 - 5 + 2 = 4 of
        // the second segment.
        SequentialExecutor$WorkerRunningState._access$400((long) this.directory[this.segments.length - 1], (long) pos, 1L);
        int segmentStart = 0;
        int segment = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        segment = segment >= 0 ? segment : segment ^ -1;
        if (segment != 0) {
            segmentStart = this.directory[segment - 1];
        }
        return this.segments[segment][(pos - segmentStart) + this.directory[this.segments.length + segment]];
    }

    @Override
    public final int _access$500() {
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final byte[] _access$700() {
        int position = 0;
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int length = this.segments.length;
        int index = 0;
        while (index < length) {
            int start = this.directory[length + index];
            int end = this.directory[index];
            // end - position is this segment's byte count, copied from its start offset.
            System.arraycopy(this.segments[index], start, result, position, end - position);
            index++;
            position = end;
        }
        return result;
    }

    @Override
    final void _access$500_2(reserveEarliestAvailable buffer) {
        int length = this.segments.length;
        int position = 0;
        int index = 0;
        while (index < length) {
            int start = this.directory[length + index];
            int end = this.directory[index];
            // Each new segment reuses this object's array, passing the start offset and, as the
            // second int, start plus the segment's byte count.
            SequentialExecutor segment = new SequentialExecutor(this.segments[index], start, (start + end) - position, true, false);
            // The buffer's list is circular. An empty buffer gets a segment linked to itself;
            // otherwise the new segment is spliced in after the tail, just before the head.
            if (buffer.access$400 == null) {
                segment.access$700 = segment;
                segment.access$200 = segment;
                buffer.access$400 = segment;
            } else {
                SequentialExecutor tail = buffer.access$400.access$700;
                segment.access$700 = tail;
                segment.access$200 = tail.access$200;
                tail.access$200.access$700 = segment;
                tail.access$200 = segment;
            }
            index++;
            position = end;
        }
        buffer.access$500 += (long) position;
    }

    @Override
    public final boolean GLSurfaceView(setRate other, int otherOffset, int byteCount) {
        // Compares this object's first byteCount bytes, from offset 0, with other starting at
        // otherOffset. Returns false when byteCount exceeds this object's size.
        if (this.directory[this.segments.length - 1] - byteCount < 0) {
            return false;
        }
        int segment = Arrays.binarySearch(this.directory, 0, this.segments.length, 1);
        if (segment < 0) {
            segment ^= -1;
        }
        int offset = 0;
        while (byteCount > 0) {
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            } else {
                segmentStart = this.directory[segment - 1];
            }
            // This equals directory[segment] minus offset, the bytes left in the current segment,
            // capped by what still remains to compare.
            int count = Math.min(byteCount, (this.directory[segment] - segmentStart) + segmentStart - offset);
            if (!other.GLSurfaceView(otherOffset, this.segments[segment], (offset - segmentStart) + this.directory[this.segments.length + segment], count)) {
                return false;
            }
            offset += count;
            otherOffset += count;
            byteCount -= count;
            segment++;
        }
        return true;
    }

    @Override
    public final boolean GLSurfaceView(int offset, byte[] other, int otherOffset, int byteCount) {
        // An out-of-range offset or array range returns false rather than throwing. In the example
        // layout, offset 7 with byteCount 3 starts in segment 1 at array index 4 and compares all
        // 3 bytes in one step.
        if (offset >= 0 && offset <= this.directory[this.segments.length - 1] - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int segment = Arrays.binarySearch(this.directory, 0, this.segments.length, offset + 1);
            if (segment < 0) {
                segment ^= -1;
            }
            while (byteCount > 0) {
                int segmentStart;
                if (segment == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = this.directory[segment - 1];
                }
                int count = Math.min(byteCount, (this.directory[segment] - segmentStart) + segmentStart - offset);
                if (!SequentialExecutor$WorkerRunningState._access$500(this.segments[segment], (offset - segmentStart) + this.directory[this.segments.length + segment], other, otherOffset, count)) {
                    return false;
                }
                offset += count;
                otherOffset += count;
                byteCount -= count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof setRate)) {
            return false;
        }
        setRate other = (setRate) obj;
        // Equal to any setRate of the same size whose bytes all match, whatever its segment
        // layout.
        if (other._access$500() != this.directory[this.segments.length - 1] || !GLSurfaceView(other, 0, this.directory[this.segments.length - 1])) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in access$200, with 0 meaning not yet computed, so content that
        // hashes to 0 is recomputed on every call. Each byte is folded into the running result in
        // order as result * 31 + byte.
        int result = this.access$200;
        if (result != 0) {
            return result;
        }
        result = 1;
        int length = this.segments.length;
        int position = 0;
        int index = 0;
        while (index < length) {
            byte[] data = this.segments[index];
            int start = this.directory[length + index];
            int end = this.directory[index];
            for (int i = start; i < (end - position) + start; i++) {
                result = (result * 31) + data[i];
            }
            index++;
            position = end;
        }
        this.access$200 = result;
        return result;
    }

    @Override
    public final String toString() {
        return new setRate(_access$700()).toString();
    }

    /**
     * Serialization writes a flat setRate copy instead of this segmented form.
     */
    private Object writeReplace() {
        return new setRate(_access$700());
    }
}
