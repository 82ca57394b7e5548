package o;

import android.os.IBinder;
import android.os.Parcel;
import androidx.core.graphics.ColorUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** SafeParcelWriter and the checks under the decompiler names their callers use. */
public class SafeParcelWriterCompat extends SafeParcelWriter {
    public static class Checks extends Preconditions {
        public static String GLSurfaceView(String value) {
            return checkNotEmpty(value);
        }

        public static void GLSurfaceView(boolean expression) {
            checkArgument(expression);
        }
    }

    public static class _300 extends Checks {
    }

    public static class IndexChecks extends Preconditions {
    }

    /** Reports an error that has nowhere else to go to the thread's uncaught-exception handler. */
    public static class ErrorHandler {
        public static void onError(Throwable error) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        }
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    public static <E> Collection<E> asCollection(Iterable<E> elements) {
        if (elements instanceof Collection) {
            return (Collection<E>) elements;
        }
        List<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    public static int _access$300_3(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int _access$400_7(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static void GLSurfaceView(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void GLSurfaceView(Parcel parcel, int id, IBinder value, boolean writeNull) {
        writeIBinder(parcel, id, value, writeNull);
    }

    public static int _access$500_5(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void _access$500_6(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void _access$500_10(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void _access$500_8(Parcel parcel, int id, long value) {
        writeLong(parcel, id, value);
    }

    public static void _access$500_7(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    public static void _access$200_6(Parcel parcel, int id, boolean value) {
        writeBoolean(parcel, id, value);
    }

    public static void _access$200_7(Parcel parcel, int id, Boolean value, boolean writeNull) {
        writeBooleanObject(parcel, id, value, writeNull);
    }

    public static void _access$400_12(Parcel parcel, int id, List<String> value, boolean writeNull) {
        writeStringList(parcel, id, value, writeNull);
    }
}
