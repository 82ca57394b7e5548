package common;

import android.os.Parcel;
import android.os.Parcelable;

/** A packet from the chat server as ChatService reads it: "SISD" header fields and the KSC5601 body (content). */
public class SocketMessage implements Parcelable {
    public static final Parcelable.Creator<SocketMessage> CREATOR = new Parcelable.Creator<SocketMessage>() {
        @Override
        public SocketMessage createFromParcel(Parcel parcel) {
            return new SocketMessage(parcel);
        }

        @Override
        public SocketMessage[] newArray(int size) {
            return new SocketMessage[size];
        }
    };

    public String header = "";
    public int totalLength;
    public int version;
    public int command;
    public int flags;
    public int fromId;
    public int toId;
    public String content = "";

    public SocketMessage() {
    }

    protected SocketMessage(Parcel parcel) {
        this.header = parcel.readString();
        this.totalLength = parcel.readInt();
        this.version = parcel.readInt();
        this.command = parcel.readInt();
        this.flags = parcel.readInt();
        this.fromId = parcel.readInt();
        this.toId = parcel.readInt();
        this.content = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.header);
        parcel.writeInt(this.totalLength);
        parcel.writeInt(this.version);
        parcel.writeInt(this.command);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.fromId);
        parcel.writeInt(this.toId);
        parcel.writeString(this.content);
    }
}
