package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import app.ParcelUtils;

/**
 * SafeParcelReader under the name its callers use (readHeader reads a field tag), with the plain
 * binder-parcel helpers of ParcelUtils for proxies and stubs.
 */
public class ParcelHelper extends SafeParcelReader {
    public static int readHeader(Parcel parcel) {
        return readFieldHeader(parcel);
    }

    public static int readHeaderEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readFieldId(int header) {
        return getFieldId(header);
    }

    public static void checkHeaderEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        ParcelUtils.writeBoolean(parcel, value);
    }

    public static boolean readBoolean(Parcel parcel) {
        return ParcelUtils.readBoolean(parcel);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelUtils.readParcelable(parcel, creator);
    }
}
