/*
 * Message type with an index, a byte value and optional nested options, based on one shared
 * default INSTANCE registered in the static block. Parsing, new builders and the runtime's
 * dynamicMethod requests all start from that instance.
 */
package app;

public final class IndexedMessage extends LiteMessage<IndexedMessage, IndexedMessageBuilder> {
   static final IndexedMessage INSTANCE;
   int index;
   ByteValue transformation;
   OptionsMessage options;

   private IndexedMessage() {
      // transformation starts as ByteValue.EMPTY, so a fresh message returns EMPTY rather than
      // null.
      this.transformation = ByteValue.EMPTY;
   }

   public static IndexedMessage parseFrom(ByteValue data, ParseRegistry registry) {
      return LiteMessage.parseMessage(INSTANCE, data, registry);
   }

   public static IndexedMessage getInstance() {
      return INSTANCE;
   }

   public static IndexedMessageBuilder newBuilder() {
      return (IndexedMessageBuilder)INSTANCE.createBuilder();
   }

   // Answers the message runtime's requests, selected by method code.
   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Code 4 makes a blank message, 5 a builder, and 6 returns the shared default; any code not
      // listed returns null.
      switch(method) {
         case 1:
            return (byte) 1;
         case 3:
            Object[] objects = {"", "", ""};
            return buildMessageInfo(INSTANCE, "", objects);
         case 4:
            return new IndexedMessage();
         case 5:
            return new IndexedMessageBuilder(null);
         case 6:
            return INSTANCE;
         default:
            return null;
      }
   }

   public final OptionsMessage getOptions() {
      // An unset options field reads as the OptionsMessage default, not null.
      return this.options == null ? OptionsMessage.getDefaultInstance() : this.options;
   }

   static void setIndex(IndexedMessage message, int index) {
      message.index = index;
   }

   static void setOptions(IndexedMessage message, OptionsMessage options) {
      // getClass() throws NullPointerException on null, so null options are rejected before the
      // assignment.
      options.getClass();
      message.options = options;
   }

   public final int getIndex() {
      return this.index;
   }

   public final ByteValue getTransformation() {
      return this.transformation;
   }

   static {
      LiteMessage.registerDefault(IndexedMessage.class, INSTANCE = new IndexedMessage());
   }
}
