package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcel extends ParcelableBase {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new NameParcelableCreator();
    private final String name;

    public NamedParcel(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriterCompat.beginObjectHeader(parcel);
        SafeParcelWriterCompat.writeString(parcel, 1, this.name, false);
        SafeParcelWriterCompat.finishObjectHeader(parcel, headerStart);
    }
}
