/*
 * Pairs a string key with a raw byte payload.
 */
package o;

public interface KeyedPayload {
   String getKey();

   byte[] getPayload();
}
