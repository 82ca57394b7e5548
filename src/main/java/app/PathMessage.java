/*
 * Message type holding an int bits field, an optional PathRecord and a ByteData transformType. Its
 * default instance is registered with LiteMessage when the class loads, and it serves as the
 * prototype for parsing (newBuilder) and for making builders. ConfigBuilder writes fields through
 * the static setPathName helper and direct field access. The base class reaches prototypes,
 * builders and metadata through dispatchOperation.
 */
package app;

public final class PathMessage extends LiteMessage<PathMessage, PathBuilder> {
   static final PathMessage DEFAULT_INSTANCE = new PathMessage();
   int bits;
   /**
    * Null until set; getPath substitutes PathRecord's default instance while it is null.
    */
   PathRecord pathName;
   ByteData transformType;

   static {
      LiteMessage.registerDefault(PathMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * transformType starts as ByteData.EMPTY rather than null.
    */
   private PathMessage() {
      this.transformType = ByteData.EMPTY;
   }

   public static PathMessage newBuilder(ByteData data, ParseContext context) {
      return LiteMessage.parse(DEFAULT_INSTANCE, data, context);
   }

   public static PathBuilder newPathBuilder() {
      return (PathBuilder)DEFAULT_INSTANCE.makeBuilder();
   }

   /**
    * Rejects null with NullPointerException, so pathName is null only on a message that never had
    * it set.
    */
   static void setPathName(PathMessage message, PathRecord pathName) {
      if(pathName == null) {
         throw new NullPointerException();
      } else {
         message.pathName = pathName;
      }
   }

   public final int getBits() {
      return this.bits;
   }

   /**
    * Never returns null: an unset path yields PathRecord.getDefaultInstance().
    */
   public final PathRecord getPath() {
      PathRecord path = this.pathName;
      if(path == null) {
         path = PathRecord.getDefaultInstance();
      }

      return path;
   }

   public final ByteData getTransformType() {
      return this.transformType;
   }

   @Override
   protected final Object dispatchOperation(int operation, Object argument, Object extra) {
      // Codes are shifted by one: operation 1 gives byte 1, 3 the message info with three field
      // entries, 4 a new empty message, 5 a new builder and 6 the default instance; 2 and any
      // other code give null.
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new PathMessage();
      case 4:
         return new PathBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   /**
    * Sets bits to 0 on the given message.
    */
   static void clearBits(PathMessage message, int value) {
      message.bits = 0;
   }

   public static PathMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
