package o;

public final class GlideUrl implements ValueSupplier {
   private static GlideUrl INSTANCE = new GlideUrl();
   private final ValueSupplier<FlagValues> delegate;

   /**
    * Each check reads FlagValues afresh from the shared instance, so results follow whatever the
    * supplier yields.
    */
   public static boolean isPrimary() {
      return ((FlagValues)INSTANCE.get()).isPrimary();
   }

   public static boolean isSecondary() {
      return ((FlagValues)INSTANCE.get()).isSecondary();
   }

   public static boolean isTertiary() {
      return ((FlagValues)INSTANCE.get()).isTertiary();
   }

   private GlideUrl(ValueSupplier<FlagValues> delegate) {
      this.delegate = Suppliers.wrap(delegate);
   }

   public GlideUrl() {
      this(Suppliers.of(new DefaultFlagValues()));
   }

   @Override
   public final Object get() {
      return delegate.get();
   }
}
