package common;

import android.os.Parcel;
import o.SafeParcelReader;

/** SafeParcelReader under the name its creators use; here readHeader reads a field tag. */
public class ParcelReader extends SafeParcelReader {
    public static int readHeader(Parcel parcel) {
        return readFieldHeader(parcel);
    }
}
