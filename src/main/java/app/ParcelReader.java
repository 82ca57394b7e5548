package app;

import android.os.Parcel;
import o.SafeParcelReader;

/** SafeParcelReader under the name its creators use. */
public class ParcelReader extends SafeParcelReader {
    public static String readStringField(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
