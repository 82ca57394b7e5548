/*
 * Maps two byte arrays to one byte array result, and may fail with a GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface ByteTransform {
   byte[] transform(byte[] first, byte[] second) throws GeneralSecurityException;
}
