/*
 * Keeps a message's default instance, an encoded info string and its object table. It decodes a
 * flags int from the string's leading characters: bit 0 picks the kind returned by getFieldCount,
 * and bit 1 marks a message set.
 */
package o;

final class MessageLayout implements MessageInfo {
   private final Message defaultInstance;
   private final String info;
   private final Object[] objects;
   private final int flags;

   MessageLayout(Message defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      char first = info.charAt(0);
      // A first char below 0xD800 is the whole value; info must be non-empty, or charAt(0) throws.
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Leading chars at or above 0xD800 carry 13 bits each of a larger value.
         int result = first & 8191;
         int shift = 13;

         int index;
         char c;
         for (index = 1; (c = info.charAt(index)) >= '\ud800'; ++index) {
            result |= (c & 8191) << shift;
            shift += 13;
         }

         // The first char below 0xD800 ends the run and supplies the top bits; e.g. chars 0xD801
         // then 0x0005 give 1 | 5 << 13 = 40961.
         this.flags = result | c << shift;
      }
   }

   String getInfo() {
      return this.info;
   }

   Object[] getObjects() {
      return this.objects;
   }

   @Override
   public Message getDefaultInstance() {
      return this.defaultInstance;
   }

   @Override
   public int getFieldCount() {
      return (this.flags & 1) == 1 ? MessageSchema.Kind.FLAGGED : MessageSchema.Kind.UNFLAGGED;
   }

   @Override
   public boolean isMessageSet() {
      return (this.flags & 2) == 2;
   }
}
