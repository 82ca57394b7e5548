package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of two strings that are written in a fixed order.
 */
public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObject has to go back to endObject to close the object.
        int start = ParcelSupport.beginObject(dest);
        // Field ids 1 and 2 identify the values inside the parcel, so reading code must use the
        // same ids.
        ParcelSupport.writeString(dest, 1, first, false);
        ParcelSupport.writeString(dest, 2, second, false);
        ParcelSupport.endObject(dest, start);
    }

    public final String getSecond() {
        return second;
    }

    public final String getFirst() {
        return first;
    }
}
