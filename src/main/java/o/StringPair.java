/*
 * Holds two immutable strings and writes them to a Parcel as numbered fields 1 and 2, between a
 * SafeParcelWriter header start and finish. CREATOR, a StringPairCreator, is the Parcelable
 * factory for reading them back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelableBase
{
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    private final String first;
    private final String second;

    public StringPair(String paramString1, String paramString2)
    {
        this.first = paramString1;
        this.second = paramString2;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // finishHeader needs the position returned by beginHeader to close the block around both
        // fields.
        int i = SafeParcelWriter.beginHeader(paramParcel);
        SafeParcelWriter.writeString(paramParcel, 1, this.first, false);
        SafeParcelWriter.writeString(paramParcel, 2, this.second, false);
        SafeParcelWriter.finishHeader(paramParcel, i);
    }

    public final String getFirst()
    {
        return this.first;
    }

    public final String getSecond()
    {
        return this.second;
    }
}
