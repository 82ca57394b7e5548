package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a CacheSizeParcel's caches array. It carries no fields of its own; fields a newer
 * writer adds are skipped on reading.
 */
public final class CacheEntry extends ParcelableBase {
    public static final Parcelable.Creator<CacheEntry> CREATOR = new Parcelable.Creator<CacheEntry>() {
        @Override
        public CacheEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readFieldHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CacheEntry();
        }

        @Override
        public CacheEntry[] newArray(int size) {
            return new CacheEntry[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
