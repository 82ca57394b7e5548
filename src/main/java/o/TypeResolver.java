package o;

interface TypeResolver {
   boolean isSupported(Class<?> type);

   TypeInfo resolve(Class<?> type);
}
