package app;

public final class ClearDiskCacheBuilder extends MessageBuilder<ClearDiskCacheMessage, ClearDiskCacheBuilder> {
   private ClearDiskCacheBuilder() {
      super(ClearDiskCacheMessage.DEFAULT);
   }

   ClearDiskCacheBuilder(BuilderMarker marker) {
      super(ClearDiskCacheMessage.DEFAULT);
   }
}
