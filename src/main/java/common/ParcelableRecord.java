package common;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelWriter;

/** An int and a string in fields 1 and 2. */
public final class ParcelableRecord extends o.ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new StackFromEndCreator();

    public final int value;
    public final String text;

    public ParcelableRecord(int value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
