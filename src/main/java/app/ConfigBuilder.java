package app;

public final class ConfigBuilder extends LiteBuilder<ConfigMessage, ConfigBuilder> {
   private ConfigBuilder() {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   ConfigBuilder(BuilderToken token) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   public final ConfigBuilder setFlags(int flags) {
      if(this.isBuilt) {
         this.copyInstance();
         this.isBuilt = false;
      }

      ConfigMessage.setFlags((ConfigMessage)this.instance, 32);
      return this;
   }

   public final ConfigBuilder setPathName(PathRecord pathName) {
      if(this.isBuilt) {
         this.copyInstance();
         this.isBuilt = false;
      }

      ConfigMessage.setPathName((ConfigMessage)this.instance, pathName);
      return this;
   }
}
