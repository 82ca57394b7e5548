/*
 * Static Parcel helpers where an int flag marks presence. readTypedObject returns null for flag 0
 * and otherwise lets the creator read the object. readBoolean treats any nonzero int as true, and
 * a null interface is written as a null binder.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final ClassLoader classLoader;

    static {
        classLoader = ParcelUtils.class.getClassLoader();
    }

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface != null ? iInterface.asBinder() : null);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
