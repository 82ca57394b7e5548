package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringValueParcel> CREATOR = new SingleStringParcelCreator();
    private final String value;

    public StringValueParcel(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriterCompat.beginObjectHeader(parcel);
        SafeParcelWriterCompat.writeString(parcel, 2, this.value, false);
        SafeParcelWriterCompat.finishObjectHeader(parcel, start);
    }
}
