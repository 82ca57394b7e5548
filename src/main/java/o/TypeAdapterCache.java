/*
 * A single shared cache that maps message classes to their Schema. getSchema returns a cached
 * schema when one is present. Otherwise it builds one with DefaultSchemaFactory and publishes it
 * with putIfAbsent, so threads racing on the same class all return whichever schema was stored
 * first.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class TypeAdapterCache {
   private static final TypeAdapterCache INSTANCE = new TypeAdapterCache();
   private final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();
   private final SchemaFactory schemaFactory = new DefaultSchemaFactory();

   public static TypeAdapterCache getInstance() {
      return INSTANCE;
   }

   public <T> Schema<T> getSchema(Class<T> messageType) {
      Checks.checkNotNull(messageType, "messageType");
      Schema<T> schema = (Schema)this.schemas.get(messageType);
      if (schema == null) {
         schema = this.schemaFactory.createSchema(messageType);
         Checks.checkNotNull(messageType, "messageType");
         Checks.checkNotNull(schema, "schema");
         Schema<T> previous = (Schema)this.schemas.putIfAbsent(messageType, schema);
         if (previous != null) {
            schema = previous;
         }
      }

      return schema;
   }

   public <T> Schema<T> getSchemaForMessage(T message) {
      // Keyed by the message's runtime class, so each subclass gets its own entry; a null message
      // fails at getClass.
      return this.getSchema((Class<T>) message.getClass());
   }

   /**
    * Private, so getInstance is the only way to reach the cache.
    */
   private TypeAdapterCache() {
   }
}
