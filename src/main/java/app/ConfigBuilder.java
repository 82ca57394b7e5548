/*
 * Fluent builder that writes flags and a path record into the PathMessage held by its LiteBuilder
 * base. Each setter, when isBuilt is set, calls copyInstance and clears the flag before writing,
 * then returns the builder for chaining.
 */
package app;

public final class ConfigBuilder extends LiteBuilder<PathMessage, ConfigBuilder> {
   private ConfigBuilder() {
      super(PathMessage.DEFAULT_INSTANCE);
   }

   ConfigBuilder(BuilderToken token) {
      super(PathMessage.DEFAULT_INSTANCE);
   }

   public final ConfigBuilder setFlags(int flags) {
      if(this.isBuilt) {
         this.copyInstance();
         this.isBuilt = false;
      }

      ((PathMessage)this.instance).bits = flags;
      return this;
   }

   public final ConfigBuilder setPathName(PathRecord pathName) {
      if(this.isBuilt) {
         this.copyInstance();
         this.isBuilt = false;
      }

      // A null pathName throws NullPointerException here, before any field changes.
      PathMessage.setPathName((PathMessage)this.instance, pathName);
      return this;
   }
}
