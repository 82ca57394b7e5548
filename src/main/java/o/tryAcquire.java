/*
 * Declares a byte sink that is also a WritableByteChannel, with write methods that return the same
 * interface type so calls can be chained.
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface tryAcquire extends Service, WritableByteChannel {
    tryAcquire writeBytes(byte[] source);

    tryAcquire writeByte(int b);

    tryAcquire write(setRate data);

    tryAcquire writeBytes(byte[] source, int offset, int byteCount);

    tryAcquire emit();

    tryAcquire writeIntLe(int i);

    tryAcquire writeString(String str);

    tryAcquire writeShortLe(int s);

    tryAcquire writeLongLe(long v);

    tryAcquire commit();

    reserveEarliestAvailable getBuffer();

    /**
     * Unlike the chained write methods, which declare no checked exceptions, flush may throw
     * IOException.
     */
    @Override
    void flush() throws IOException;

    tryAcquire getRenderMode(long v);
}
