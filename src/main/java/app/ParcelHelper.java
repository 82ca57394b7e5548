package app;

import android.os.IInterface;
import android.os.Parcel;

/** o.SafeParcelWriter, the interface writer of ParcelUtils and the checks under the name this package's callers use. */
public class ParcelHelper extends o.SafeParcelWriter {
    public static class ArgChecks extends o.Preconditions {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }
}
