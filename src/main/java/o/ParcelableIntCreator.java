/*
 * Rebuilds a ParcelableInt from a Parcel by reading field headers up to an end position and
 * keeping the value of field 1; newArray supplies typed arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import o.RecyclerView;

public final class ParcelableIntCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableInt[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int value = 0;
        // end marks where this object's data stops; the loop reads headers until the parcel
        // position reaches it.
        int end = RecyclerView._access$300_3(in);
        while (in.dataPosition() < end) {
            int header = RecyclerView._access$400(in);
            // Only field 1 carries the value
            if (RecyclerView._access$200_4(header) != 1) {
                RecyclerView.onResume(in, header);
                continue;
            }
            // If field 1 appears more than once the last one wins; if it is absent the value stays
            // 0.
            value = RecyclerView.onDetachedFromWindow(in, header);
        }
        RecyclerView._access$802(in, end);
        return new ParcelableInt(value);
    }
}
