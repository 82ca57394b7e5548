/*
 * IOException raised when writing into a fixed-size byte array runs out of room. The constructors
 * add a detail message, a cause, or both to that fixed text.
 */
package o;

import java.io.IOException;

public final class DecodeJob extends IOException
{
    DecodeJob() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
    
    DecodeJob(final String s, final Throwable t) {
        // String.valueOf turns a null detail into "null", so only an empty string takes the branch
        // that ends at the bare prefix.
        super((String.valueOf(s).length() != 0)
                ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(s))
                : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), t);
    }
    
    DecodeJob(final Throwable t) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", t);
    }
}
