/*
 * Builds a Schema for a message class; TypeAdapterCache calls it on a cache miss.
 */
package o;

interface SchemaFactory {
   <T> Schema<T> createSchema(Class<T> messageType);
}
