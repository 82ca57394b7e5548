package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringValueParcel> CREATOR = new parentCanNotifyStatusChanged();
    private final String value;

    public StringValueParcel(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = onPause.beginObjectHeader(parcel);
        onPause.writeString(parcel, 2, this.value, false);
        onPause.finishObjectHeader(parcel, start);
    }
}
