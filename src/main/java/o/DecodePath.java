/*
 * Reads a whole InputStream into one exact-length byte array. It fills a queue of buffers whose
 * size starts at 8192 and is passed through DiskCacheStrategy.multiply(i, 2) after each fills,
 * then copies them into the result. The class also holds a discarding output stream and wraps
 * streams in CappedInputStream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class DecodePath
{
    private static final OutputStream NULL_STREAM;
    
    static {
        NULL_STREAM = new DecodeJob$Stage();
    }
    
    /**
     * Copies i bytes from the front of the deque in order. The offset array.length - i advances as
     * i falls, and only the last buffer taken may be partly used.
     */
    private static byte[] drain(final Deque<byte[]> deque, int i) {
        final byte[] array = new byte[i];
        while (i > 0) {
            final byte[] array2 = deque.removeFirst();
            final int min = Math.min(i, array2.length);
            System.arraycopy(array2, 0, array, array.length - i, min);
            i -= min;
        }
        return array;
    }
    
    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        NullChecks.checkNotNull(inputStream);
        final ArrayDeque<byte[]> arrayDeque = new ArrayDeque<byte[]>(20);
        int i = 8192;
        int j = 0;
        // 2147483639 sits just below Integer.MAX_VALUE and bounds the total bytes read.
        while (j < 2147483639) {
            // Trims the next buffer so the running total j cannot pass the bound.
            final int min = Math.min(i, 2147483639 - j);
            final byte[] array = new byte[min];
            arrayDeque.add(array);
            int n;
            for (int n2 = n = 0; n2 < min; n2 = n) {
                n2 = inputStream.read(array, n, min - n);
                // At end of stream, j counts every byte read, so drain builds an array of exactly
                // that length.
                if (n2 == -1) {
                    return drain(arrayDeque, j);
                }
                n = n2 + n;
                j += n2;
            }
            i = DiskCacheStrategy.multiply(i, 2);
        }
        // At the bound, one extra read separates an input of exactly that size, which is returned,
        // from a longer one, which fails.
        if (inputStream.read() == -1) {
            return drain(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
    
    public static InputStream wrap(final InputStream inputStream, final long n) {
        return new CappedInputStream(inputStream, 1048577L);
    }
}
