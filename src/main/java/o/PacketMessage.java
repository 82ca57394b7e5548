/*
 * Holds a keyed message whose items list can be turned into a request URL, and can be passed
 * between Android components as a Parcelable. sendPacket only builds the url field from items; it
 * opens no connection, so other code must read the result. writeToParcel and the Parcel
 * constructor mirror each other field by field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class PacketMessage implements Parcelable {

    private String key;
    public ArrayList<String> items;
    private int type;
    private String url;
    private ArrayList<String> extras;
    private int priority;
    private int sequence;
    private String name;
    private String label;
    private String note;
    private String memo;
    private ArrayList<String> tags;
    public long timestamp;

    public PacketMessage(String key) {
        this.key = key;
        this.items = new ArrayList<>();
        this.type = 0;
        this.url = "";
        this.extras = new ArrayList<>();
        this.priority = 0;
        this.sequence = 0;
        this.name = "";
        this.label = "";
        this.note = "";
        this.memo = "";
        this.tags = new ArrayList<>();
        this.timestamp = 0L;
    }

    public final void sendPacket() {
        this.type = 103;
        String str = "";
        // items are joined with the 0x18 control character as separator
        for (int i = 0; i < this.items.size(); i++) {
            str = str + this.items.get(i);
            // The separator is added only between items, never after the last one.
            if (this.items.size() - 1 > i) {
                str = str + "\030";
            }
        }
        // If encoding throws, the exception is dropped and url keeps its previous value, while
        // type has already been set to 103.
        try {
            str = URLEncoder.encode(str, "utf-8");
            this.url = ("http://203.0.113.1:7778/SetPacket?TYPE=" + this.type + "&DATA=" + str);
        } catch (Exception e) {
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeStringList(this.items);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
        parcel.writeStringList(this.extras);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.sequence);
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.note);
        parcel.writeString(this.memo);
        parcel.writeStringList(this.tags);
        parcel.writeLong(this.timestamp);
    }

    public PacketMessage(Parcel parcel) {
        this.key = parcel.readString();
        // readStringList fills an existing list, so each list is created before it is read.
        this.items = new ArrayList<>();
        parcel.readStringList(this.items);
        this.type = parcel.readInt();
        this.url = parcel.readString();
        this.extras = new ArrayList<>();
        parcel.readStringList(this.extras);
        this.priority = parcel.readInt();
        this.sequence = parcel.readInt();
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.note = parcel.readString();
        this.memo = parcel.readString();
        this.tags = new ArrayList<>();
        parcel.readStringList(this.tags);
        this.timestamp = parcel.readLong();
    }

    public static final Parcelable.Creator<PacketMessage> CREATOR = new Parcelable.Creator<PacketMessage>() {
        @Override
        public final PacketMessage createFromParcel(Parcel parcel) {
            return new PacketMessage(parcel);
        }

        @Override
        public final PacketMessage[] newArray(int i) {
            return new PacketMessage[i];
        }
    };
}
