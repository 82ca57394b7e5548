package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class isResourceEncoderAvailable extends ParcelableBase {
    public static final Parcelable.Creator<isResourceEncoderAvailable> CREATOR = new NameParcelableCreator();
    private final String name;

    public isResourceEncoderAvailable(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = onPause.beginObjectHeader(parcel);
        onPause.writeString(parcel, 1, this.name, false);
        onPause.finishObjectHeader(parcel, headerStart);
    }
}
