package app;

import android.os.Parcel;
import com.google.android.gms.location.LocationRequest;
import o.SafeParcelWriter;

/** A location request as sent to the location service, with the tag of the requesting client. */
public final class LocationRequestData extends ParcelableBase {
    public final LocationRequest request;
    public final String tag;

    public LocationRequestData(LocationRequest request, String tag) {
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        SafeParcelWriter.writeString(parcel, 2, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
