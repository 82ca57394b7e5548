package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.SafeParcelWriter;

/** A named byte value with a number; fields 2 to 4. */
public final class ByteEntry extends ParcelableBase {
    public static final Parcelable.Creator<ByteEntry> CREATOR = new ByteEntryCreator();

    public final String name;
    public final byte[] bytes;
    public final int number;

    public ByteEntry(String name, byte[] bytes, int number) {
        this.name = name;
        this.bytes = bytes;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.bytes, false);
        SafeParcelWriter.writeInt(parcel, 4, this.number);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
