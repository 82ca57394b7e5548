/*
 * Holds a process-wide FlagValues provider built from DefaultFlagValues and exposes its three
 * boolean flags through static getters. Each getter asks the shared instance for the current
 * FlagValues on every call.
 */
package o;

public final class GlideUrl implements ValueProvider {
   private static GlideUrl INSTANCE = new GlideUrl();
   private final ValueProvider<FlagValues> delegate;

   public static boolean isPrimary() {
      return ((FlagValues)INSTANCE.provide()).isPrimary();
   }

   public static boolean isSecondary() {
      return ((FlagValues)INSTANCE.provide()).isSecondary();
   }

   public static boolean isTertiary() {
      return ((FlagValues)INSTANCE.provide()).isTertiary();
   }

   private GlideUrl(ValueProvider<FlagValues> delegate) {
      // The delegate is stored only after ValueProviders.wrap, so provide() always reads through
      // that wrapper.
      this.delegate = ValueProviders.wrap(delegate);
   }

   public GlideUrl() {
      this(ValueProviders.of(new DefaultFlagValues()));
   }

   @Override
   public final Object provide() {
      return delegate.provide();
   }
}
