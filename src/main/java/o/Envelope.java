package o;

import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcel of a version code (field 1), a header (field 2) and a body (field 3). */
public final class Envelope extends ParcelableBase {
    public static final Parcelable.Creator<Envelope> CREATOR = new EnvelopeCreator();

    public final int versionCode;
    public final Header header;
    public final Body body;

    public Envelope(int versionCode, Header header, Body body) {
        this.versionCode = versionCode;
        this.header = header;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.header, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.body, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
