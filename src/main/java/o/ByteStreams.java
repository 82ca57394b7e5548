package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

public final class ByteStreams {
    public static long copy(InputStream from, OutputStream to) throws IOException {
        Objects.requireNonNull(from);
        Objects.requireNonNull(to);
        byte[] buffer = new byte[8192];
        long total = 0;
        while (true) {
            int read = from.read(buffer);
            if (read == -1) {
                return total;
            }
            to.write(buffer, 0, read);
            total += (long) read;
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        Objects.requireNonNull(in);
        return readBytes(in, new ArrayDeque<>(20));
    }

    private static byte[] readBytes(InputStream in, Deque<byte[]> buffers) throws IOException {
        int bufferSize = 8192;
        int totalLength = 0;
        while (totalLength < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalLength);
            byte[] chunk = new byte[chunkSize];
            buffers.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = in.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return assembleBytes(buffers, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            long doubled = ((long) bufferSize) << 1;
            bufferSize = doubled > 2147483647L ? Integer.MAX_VALUE : doubled < -2147483648L ? Integer.MIN_VALUE : (int) doubled;
        }
        if (in.read() == -1) {
            return assembleBytes(buffers, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    private static byte[] assembleBytes(Deque<byte[]> buffers, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] buffer = buffers.removeFirst();
            int count = Math.min(remaining, buffer.length);
            System.arraycopy(buffer, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    // Creates an unused output stream that discards everything written to it.
    static {
        new OutputStream() {

            public final void write(int b) {
            }

            @Override
            public final void write(byte[] bytes) {
                Objects.requireNonNull(bytes);
            }

            @Override
            public final void write(byte[] bytes, int offset, int length) {
                Objects.requireNonNull(bytes);
            }

            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }
}
