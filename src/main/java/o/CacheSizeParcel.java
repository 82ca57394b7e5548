/*
 * Parcelable pairing a timestamp and an array of cache entries with an optional integer limit.
 * writeToParcel writes them as fields 2 to 5 inside one object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CacheSizeParcel extends ParcelableBase {
    public static final Parcelable.Creator<CacheSizeParcel> CREATOR = new CacheSizeParcelCreator();
    public final long timestamp;
    public final CacheEntry[] caches;
    private final boolean flag;
    public final int limit;

    public CacheSizeParcel(long j, CacheEntry[] entries, int i, boolean z) {
        this.timestamp = j;
        this.caches    = entries;
        this.flag      = z;
        // The limit only applies when the flag is set.
        if (z) {
            this.limit = i;
        } else {
            // -1 stands for no limit, so the int argument is discarded when the flag is false; for
            // example (t, e, 10, false) stores limit -1.
            this.limit = -1;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = ParcelWriteHelper.beginObjectHeader(parcel);
        ParcelWriteHelper.writeLong(parcel, 2, this.timestamp);
        // The entries are written as a typed array, using the same write flags as the enclosing
        // object.
        ParcelWriteHelper.writeTypedArray(parcel, 3, this.caches, i, false);
        ParcelWriteHelper.writeInt(parcel, 4, this.limit);
        ParcelWriteHelper.writeBoolean(parcel, 5, this.flag);
        ParcelWriteHelper.finishObjectHeader(parcel, i2);
    }
}
