/*
 * Builder that starts from the ConfigMessage default instance; the token argument is accepted but
 * not used.
 */
package app;

public final class ClearDiskCacheBuilder extends MessageBuilder<ConfigMessage, ClearDiskCacheBuilder> {
   private ClearDiskCacheBuilder() {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   ClearDiskCacheBuilder(BuilderToken marker) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }
}
