package o;

import android.os.Parcel;

/** SafeParcelReader under the name its creators use; here readHeader reads a field tag. */
public class ParcelReadHelper extends SafeParcelReader {
    public static int readHeader(Parcel parcel) {
        return readFieldHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }
}
