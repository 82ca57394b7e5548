package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CacheSizeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = RecyclerView._access$300_3(parcel);
        CacheEntry[] caches = null;
        int i = 0;
        boolean z = false;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int header = RecyclerView._access$400(parcel);
            switch (RecyclerView._access$200_4(header)) {
                case 2:
                    j = RecyclerView.queueEvent(parcel, header);
                    break;
                case 3:
                    caches = RecyclerView._access$200_3(parcel, header, CacheEntry.CREATOR);
                    break;
                case 4:
                    i = RecyclerView.onDetachedFromWindow(parcel, header);
                    break;
                case 5:
                    z = RecyclerView._access$700(parcel, header);
                    break;
                default:
                    RecyclerView.onResume(parcel, header);
                    break;
            }
        }
        RecyclerView._access$802(parcel, end);
        return new CacheSizeParcel(j, caches, i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CacheSizeParcel[i];
    }
}
