package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that ends after at most limit bytes of the wrapped stream.
 */
final class CappedInputStream extends FilterInputStream {
    private long left;
    private long mark = -1;

    CappedInputStream(InputStream in, long limit) {
        super(in);
        NullChecks.checkNotNull(in);
        if (limit < 0) {
            throw new IllegalArgumentException("limit must be non-negative");
        }
        this.left = limit;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), left);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        mark = left;
    }

    @Override
    public final int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --left;
        }
        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (left == 0) {
            return -1;
        }
        len = (int) Math.min(len, left);
        int result = in.read(b, off, len);
        if (result != -1) {
            left -= result;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (mark == -1) {
            throw new IOException("Mark not set");
        }
        in.reset();
        left = mark;
    }

    @Override
    public final long skip(long n) throws IOException {
        n = Math.min(n, left);
        long skipped = in.skip(n);
        left -= skipped;
        return skipped;
    }
}
