/*
 * OutputStream that discards every byte it is given. The array writes still reject a null array,
 * and toString names it as a null output stream.
 */
package o;

import java.io.OutputStream;

final class DecodeJob$Stage extends OutputStream
{
    @Override
    public final void write(final byte[] array) {
        NullChecks.checkNotNull(array);
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        NullChecks.checkNotNull(array);
    }
    
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
    
    @Override
    public final void write(final int n) {
    }
}
