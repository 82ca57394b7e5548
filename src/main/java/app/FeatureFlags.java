/*
 * Exposes flag checks as static methods that all read from one shared FeatureFlags instance. Each
 * call goes through provide(), so a flag is read at call time rather than being stored in a static
 * field.
 */
package app;

import o.ValueProvider;
import o.ValueProviders;

/**
 * Static access point for flags. Each static accessor reads the current FlagSet through
 * instance.provide() rather than keeping its own copy.
 */
public final class FeatureFlags implements ValueProvider {
   /**
    * Set once in the private constructor to the result of ValueProviders.wrap, and read by
    * provide().
    */
   private final ValueProvider<FlagSet> adapter;
   /**
    * Built with the public constructor, so every static accessor reads from a DefaultFlagSet.
    */
   private static FeatureFlags instance = new FeatureFlags();

   @Override
   public final Object provide() {
      // The cast gives a ClassCastException if the adapter yields something other than a FlagSet.
      return (FlagSet) this.adapter.provide();
   }

   public static boolean isVerified() {
      return ((FlagSet) instance.provide()).isVerified();
   }

   public static boolean isEnabled() {
      return ((FlagSet) instance.provide()).isEnabled();
   }

   public static boolean isActive() {
      return ((FlagSet) instance.provide()).isActive();
   }

   public static boolean isReady() {
      return ((FlagSet) instance.provide()).isReady();
   }

   public static boolean isLoaded() {
      return ((FlagSet) instance.provide()).isLoaded();
   }

   public static boolean isDebug() {
      return ((FlagSet) instance.provide()).isDebug();
   }

   public static boolean isOpen() {
      return ((FlagSet) instance.provide()).isOpen();
   }

   private FeatureFlags(ValueProvider<FlagSet> supplier) {
      // The supplier itself is not stored; it is passed to ValueProviders.wrap, and adapter holds
      // whatever that returns.
      ValueProvider wrapped = ValueProviders.wrap(supplier);
      this.adapter = wrapped;
   }

   public FeatureFlags() {
      // ValueProviders.of turns a fresh DefaultFlagSet into the supplier given to the private
      // constructor.
      this(ValueProviders.of(new DefaultFlagSet()));
   }
}
