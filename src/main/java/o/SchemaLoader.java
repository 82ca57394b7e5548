/*
 * Supplies two extension schemas: a LiteSchemaAdapter built eagerly, and a full schema created
 * once by reflection at class load. getFullSchema returns the full schema, or throws
 * IllegalStateException when loading it failed.
 */
package o;

final class SchemaLoader {
   private static final ExtensionHandler<?> LITE_SCHEMA = new LiteSchemaAdapter();
   private static final ExtensionHandler<?> FULL_SCHEMA;

   static ExtensionHandler<?> getFullSchema() {
      ExtensionHandler schema = FULL_SCHEMA;
      if(schema == null) {
         throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
      } else {
         return schema;
      }
   }

   static ExtensionHandler<?> getLiteSchema() {
      return LITE_SCHEMA;
   }

   static {
      ExtensionHandler schema = null;

      try {
         // Any exception here, including a class that cannot be found, leaves schema null.
         schema = (ExtensionHandler)Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      } catch (Exception e) {
         // the full runtime is optional; getFullSchema reports its absence
      }

      FULL_SCHEMA = schema;
   }
}
