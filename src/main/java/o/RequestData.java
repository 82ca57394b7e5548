package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings in fields 1 and 2. */
public final class RequestData extends ParcelableBase {
    public static final Parcelable.Creator<RequestData> CREATOR = new RequestCreator();

    public final String first;
    public final String second;

    public RequestData(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
