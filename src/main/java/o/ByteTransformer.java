/*
 * Turns one byte array into another and may throw a security exception.
 */
package o;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    byte[] transform(byte[] input) throws GeneralSecurityException;
}
