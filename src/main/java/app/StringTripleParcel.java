/*
 * Immutable Parcelable holding three strings. writeToParcel writes them as fields 1, 2 and 3
 * inside an object header, and the static CREATOR builds instances back from a parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringTripleParcel> CREATOR = new StringTripleParcelCreator();
    private final String first;
    private final String second;
    private final String third;

    public StringTripleParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader so the object is closed
        // after the three fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Field numbers 1 to 3 identify each string in the parcel, and each call passes false as
        // its last argument.
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.writeString(parcel, 3, this.third, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }
}
