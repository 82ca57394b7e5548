package o;

/** Makes an instance of a class through its no-argument constructor. */
final class InternalCacheDiskCacheFactory {
    private InternalCacheDiskCacheFactory() {
    }

    static <T> T createInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
