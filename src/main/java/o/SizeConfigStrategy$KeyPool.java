/*
 * A byte iterator that also offers nextByte, which returns the byte without boxing it.
 */
package o;

import java.util.Iterator;

public interface SizeConfigStrategy$KeyPool extends Iterator<Byte>{
    byte nextByte();
}
