/*
 * Carries mode settings across Android Parcels: a string mode, six integers and a label.
 * writeToParcel and the Parcel constructor share one field order, which differs from the
 * declaration order. CREATOR lets the framework rebuild single instances and sized arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeOptions implements Parcelable
{
    public static final Parcelable.Creator<ModeOptions> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new ModeOptions(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new ModeOptions[i];
        }
    };
    public String mode;
    public int width;
    public int depth;
    public int height;
    public int level;
    public int offset;
    public int limit;
    public String label;

    /**
     * Defaults are mode "SISD", every number 0 and an empty label.
     */
    public ModeOptions()
    {
        mode = "SISD";
        level = 0;
        offset = 0;
        limit = 0;
        width = 0;
        height = 0;
        depth = 0;
        label = "";
    }

    /**
     * Reads mode, level, offset, limit, width, height, depth and label in exactly the order
     * writeToParcel writes them. Reordering either side would shift every later value into the
     * wrong field.
     */
    public ModeOptions(Parcel parcel)
    {
        mode = parcel.readString();
        level = parcel.readInt();
        offset = parcel.readInt();
        limit = parcel.readInt();
        width = parcel.readInt();
        height = parcel.readInt();
        depth = parcel.readInt();
        label = parcel.readString();
    }

    @Override
    public final int describeContents()
    {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(mode);
        parcel.writeInt(level);
        parcel.writeInt(offset);
        parcel.writeInt(limit);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(depth);
        parcel.writeString(label);
    }
}
