/*
 * Message type with a lazily defaulted flag set and an int flags field. It is built around one
 * shared DEFAULT instance, which the static block registers with MessageBase and which both
 * parsing and builder creation start from.
 */
package o;

public final class Options extends MessageBase<Options, OptionsBuilder> {
   static final Options DEFAULT = new Options();
   FlagSet defaultInstance;
   int flags;

   private Options() {
   }

   public static Options parseFrom(ByteSequence bytes, ExtensionLookup registry) {
      return MessageBase.parseMessage(DEFAULT, bytes, registry);
   }

   public static OptionsBuilder newBuilder() {
      return (OptionsBuilder)DEFAULT.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Dispatches on method minus one. For example, method 4 lands on case 3 and returns a new
      // Options, method 6 returns DEFAULT, and method 2 or any code outside 1 to 6 falls through
      // to null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return newMessageInfo(DEFAULT, "", objects);
      case 3:
         return new Options();
      case 4:
         return new OptionsBuilder(null);
      case 5:
         return DEFAULT;
      default:
         return null;
      }
   }

   public final FlagSet getDefaultFlags() {
      FlagSet current = this.defaultInstance;
      // An unset field falls back to FlagSet.getDefaultInstance() rather than returning null.
      return current == null?FlagSet.getDefaultInstance():current;
   }

   static void setDefaultFlags(Options options, FlagSet value) {
      // rejects null
      value.getClass();
      options.defaultInstance = value;
   }

   public static Options getDefaultInstance() {
      return DEFAULT;
   }

   public final int getFlags() {
      return this.flags;
   }

   static {
      // DEFAULT is declared above this block, so it already exists when it is registered.
      MessageBase.registerDefaultInstance(Options.class, DEFAULT);
   }
}
