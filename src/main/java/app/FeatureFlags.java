package app;

/**
 * Static access point for flags. Each static accessor reads the current FlagSet through
 * instance.get() rather than keeping its own copy.
 */
public final class FeatureFlags implements ValueSupplier {
   private final ValueSupplier<FlagSet> adapter;
   /**
    * Created at class load with the DefaultFlagSet-backed supplier.
    */
   private static FeatureFlags instance = new FeatureFlags();

   @Override
   public final Object get() {
      return (FlagSet) this.adapter.get();
   }

   public static boolean isVerified() {
      return ((FlagSet) instance.get()).isVerified();
   }

   public static boolean isEnabled() {
      return ((FlagSet) instance.get()).isEnabled();
   }

   public static boolean isActive() {
      return ((FlagSet) instance.get()).isActive();
   }

   public static boolean isReady() {
      return ((FlagSet) instance.get()).isReady();
   }

   public static boolean isLoaded() {
      return ((FlagSet) instance.get()).isLoaded();
   }

   public static boolean isDebug() {
      return ((FlagSet) instance.get()).isDebug();
   }

   public static boolean isOpen() {
      return ((FlagSet) instance.get()).isOpen();
   }

   private FeatureFlags(ValueSupplier<FlagSet> supplier) {
      ValueSupplier wrapped = SupplierUtils.wrap(supplier);
      this.adapter = wrapped;
   }

   public FeatureFlags() {
      this(SupplierUtils.of(new DefaultFlagSet()));
   }
}
