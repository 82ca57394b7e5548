/*
 * Message type with an int bits field and a ByteData transformType, whose shared default instance
 * is registered with LiteMessage when the class loads. newBuilder parses bytes against that
 * default, while newDataBuilder obtains a DataBuilder from it. The base class asks for prototypes,
 * builders and metadata through dispatchOperation.
 */
package app;

public final class DataMessage extends LiteMessage<DataMessage, DataBuilder> {
   static final DataMessage DEFAULT_INSTANCE = new DataMessage();
   int bits;
   ByteData transformType;

   static {
      LiteMessage.registerDefault(DataMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * transformType starts as ByteData.EMPTY rather than null, so getTransformType on a fresh
    * message returns EMPTY.
    */
   private DataMessage() {
      this.transformType = ByteData.EMPTY;
   }

   /**
    * Parses data into a new DataMessage, using the default instance as the prototype for
    * LiteMessage.parse.
    */
   public static DataMessage newBuilder(ByteData data, ParseContext context) {
      return LiteMessage.parse(DEFAULT_INSTANCE, data, context);
   }

   public static DataBuilder newDataBuilder() {
      return (DataBuilder)DEFAULT_INSTANCE.makeBuilder();
   }

   public final int getBits() {
      return this.bits;
   }

   public final ByteData getTransformType() {
      return this.transformType;
   }

   @Override
   protected final Object dispatchOperation(int operation, Object argument, Object extra) {
      Object result;
      // Codes are shifted by one: operation 1 gives byte 1, 3 the message info, 4 a new empty
      // message, 5 a new builder and 6 the default instance; 2 and any other code give null.
      switch(operation - 1) {
      case 0:
         result = (byte)1;
         break;
      case 2:
         Object[] fields = new Object[]{"", ""};
         result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
         break;
      case 3:
         result = new DataMessage();
         break;
      case 4:
         result = new DataBuilder(null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      default:
         result = null;
      }

      return result;
   }

   /**
    * Sets bits to 0 on the given message.
    */
   static void clearBits(DataMessage message, int value) {
      message.bits = 0;
   }
}
