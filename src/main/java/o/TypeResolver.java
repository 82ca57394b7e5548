/*
 * Tests whether a class is supported and resolves its MessageInfo.
 */
package o;

interface TypeResolver {
   boolean isSupported(Class<?> type);

   MessageInfo resolve(Class<?> type);
}
