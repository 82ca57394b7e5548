/*
 * Contract for handling one key type: turning serialized bytes or a parsed message into values of
 * type P, and producing key data or new key messages from bytes.
 */
package o;

import java.security.GeneralSecurityException;

public interface KeyManager<P> {
   KeyDataRecord getKeyData(ByteSequence bytes);

   P createKeyFormat(ByteSequence bytes) throws GeneralSecurityException;

   P parseKey(ProtoMessage message) throws GeneralSecurityException;

   ProtoMessage createKey(ByteSequence bytes);
}
