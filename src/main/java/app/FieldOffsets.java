package app;

import java.lang.reflect.Field;

/** Reads and writes an object field of a message at its field offset (sun.misc.Unsafe). */
final class FieldOffsets {
    private static final sun.misc.Unsafe UNSAFE = unsafe();

    private FieldOffsets() {
    }

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object getObject(Object message, long offset) {
        return UNSAFE.getObject(message, offset);
    }

    static void putObject(Object message, long offset, Object value) {
        UNSAFE.putObject(message, offset, value);
    }
}
