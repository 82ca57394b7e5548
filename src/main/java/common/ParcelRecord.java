package common;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelWriter;

/** Two ints and two longs in fields 1 to 4. */
public final class ParcelRecord extends o.ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new Int16Creator();

    public final int first;
    public final int second;
    public final long firstTime;
    public final long secondTime;

    public ParcelRecord(int first, int second, long firstTime, long secondTime) {
        this.first = first;
        this.second = second;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeLong(parcel, 3, this.firstTime);
        SafeParcelWriter.writeLong(parcel, 4, this.secondTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
