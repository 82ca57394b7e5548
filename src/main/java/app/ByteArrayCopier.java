/*
 * Contract for returning a copy of length bytes starting at offset.
 */
package app;

interface ByteArrayCopier
{
    byte[] copyRange(final byte[] data, final int offset, final int length);
}
