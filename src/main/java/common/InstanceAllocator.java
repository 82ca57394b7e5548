package common;

import java.lang.reflect.Constructor;

/** Makes an instance of a message class through its private no-argument constructor. */
final class InstanceAllocator {
    private InstanceAllocator() {
    }

    static <T> T allocate(Class<T> cls) {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot allocate " + cls.getName(), e);
        }
    }
}
