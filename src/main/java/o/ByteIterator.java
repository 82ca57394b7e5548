/*
 * Iterator over bytes that adds nextByte to return each value as a primitive byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
