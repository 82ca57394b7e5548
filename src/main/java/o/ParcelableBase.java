package o;

import android.os.Parcelable;

/** Base of the safe-parcel classes: no file descriptors, so describeContents is always 0. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
