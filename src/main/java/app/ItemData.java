/*
 * Parcelable record of strings, string lists, ints and a timestamp, rebuilt from a Parcel through
 * CREATOR. The constructor reads the fields in exactly the order writeToParcel writes them.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemData implements Parcelable {
    public static final Parcelable.Creator<ItemData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ItemData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ItemData[i];
        }
    };
    private String key;
    private ArrayList<String> keys;
    public int kind;
    public String name;
    public ArrayList<String> names;
    public int flags;
    public int count;
    public String title;
    public String summary;
    public String subtitle;
    public String detail;
    private ArrayList<String> details;
    public long time;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parcels carry no field names, so adding, removing or reordering a field must change this
     * constructor and writeToParcel together, or later values land in the wrong fields.
     */
    public ItemData(Parcel parcel) {
        this.key = parcel.readString();
        // Each list is created before readStringList fills it, so the three list fields are
        // non-null after unparceling.
        this.keys = new ArrayList<>();
        parcel.readStringList(this.keys);
        this.kind = parcel.readInt();
        this.name = parcel.readString();
        this.names = new ArrayList<>();
        parcel.readStringList(this.names);
        this.flags = parcel.readInt();
        this.count = parcel.readInt();
        this.title = parcel.readString();
        this.summary = parcel.readString();
        this.subtitle = parcel.readString();
        this.detail = parcel.readString();
        this.details = new ArrayList<>();
        parcel.readStringList(this.details);
        this.time = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeStringList(this.keys);
        parcel.writeInt(this.kind);
        parcel.writeString(this.name);
        parcel.writeStringList(this.names);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.detail);
        parcel.writeStringList(this.details);
        parcel.writeLong(this.time);
    }
}
