package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** SafeParcelReader under the decompiler names its creators call. */
public class RecyclerView extends SafeParcelReader {
    public static int _access$300_3(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int _access$400(Parcel parcel) {
        return readFieldHeader(parcel);
    }

    public static int _access$200_4(int header) {
        return getFieldId(header);
    }

    public static void onResume(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void _access$802(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static int onDetachedFromWindow(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long queueEvent(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static float getRenderMode(Parcel parcel, int header) {
        return readFloat(parcel, header);
    }

    public static boolean _access$700(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static String _access$300_4(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static <T extends Parcelable> T GLSurfaceView(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] _access$200_3(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> _access$500_2(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }
}
