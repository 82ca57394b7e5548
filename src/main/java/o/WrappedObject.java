package o;

import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * A remote wrapper for an arbitrary object T.
 *
 * @param <T> the object type to wrap
 */
public final class WrappedObject<T> extends ObjectWrapper.Stub {
    private final T value;

    public WrappedObject(T value) {
        super();
        this.value = value;
    }

    /**
     * Binds the given object to a new remote wrapper.
     *
     * @param value the object to wrap
     */
    public static <T> ObjectWrapper wrap(T value) {
        return new WrappedObject<T>(value);
    }

    /**
     * Given a wrapped object, extract and return the original value.
     *
     * @param wrapper a wrapped value created by {@link #wrap}
     */
    public static <T> T unwrap(ObjectWrapper wrapper) {
        // A local wrapper holds the value directly.
        if (wrapper instanceof WrappedObject) {
            return ((WrappedObject<T>)wrapper).value;
        }
        // Otherwise the value is read by reflection from the binder's only non-synthetic declared
        // field.
        IBinder binder = wrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int i = 0;
        for (Field declaredField : declaredFields) {
            if (declaredField.isSynthetic()) {
                continue;
            }
            i++;
            field = declaredField;
        }
        // Exactly one such field must exist; the message counts all declared fields, synthetic
        // ones included.
        if (i != 1) {
            int length = declaredFields.length;
            StringBuilder sb = new StringBuilder(64);
            String str = "Unexpected number of IObjectWrapper declared fields: ";
            sb.append(str);
            sb.append(length);
            throw new IllegalArgumentException(sb.toString());
        }
        // the single field must not already be accessible
        if (field.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        // make it accessible
        field.setAccessible(true);
        Object fieldValue = null;
        try {
            // Null and access failures are rethrown as IllegalArgumentException. The cast to T is
            // unchecked, so a wrong T fails later, where the caller uses the value.
            fieldValue = field.get(binder);
            return (T) fieldValue;
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }
}
