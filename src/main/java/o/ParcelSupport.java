package o;

import android.os.Parcel;

/** SafeParcelWriter and the checks under the names their callers use. */
public class ParcelSupport extends SafeParcelWriter {
    public static class Checks extends Preconditions {
    }

    public static final Checks checks = new Checks();

    public static int beginObject(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void endObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
