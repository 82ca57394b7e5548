/*
 * Turns a serialized key format into a key by handing each step to its handler.
 */
package o;

import java.security.GeneralSecurityException;

final class KeyFactory<KeyFormatProtoT extends ProtoMessage, KeyProtoT extends ProtoMessage> {
   final KeyFormatHandler<KeyFormatProtoT, KeyProtoT> holder;

   KeyFactory(KeyFormatHandler<KeyFormatProtoT, KeyProtoT> holder) {
      this.holder = holder;
   }

   /**
    * Parses, then validates, then creates, so validation runs on the parsed format before any key
    * is built, and a GeneralSecurityException from any step ends the call.
    */
   final KeyProtoT createKey(ByteSequence serializedFormat) throws GeneralSecurityException {
      KeyFormatProtoT format = this.holder.parseKeyFormat(serializedFormat);
      this.holder.validateKeyFormat(format);
      return this.holder.createKey(format);
   }
}
