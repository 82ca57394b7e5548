package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reply or push from the dispatch server as SocketService reads it ("SISD", total length, serial,
 * status, sender code = the request code answered, receiver code, screen code, KSC5601 body) and
 * broadcasts it as extra "DATA". The screens read the same fields under their own names:
 * status as type/resultCode/errorCode, senderCode as command/code/msgType/kind/subType/resultType, body as
 * payload/data/result. 102 is a reply, 105 an error; records are split by \u0019, fields by \u0018.
 */
public class ResponsePacket implements Parcelable {
    public static final Parcelable.Creator<ResponsePacket> CREATOR = new Parcelable.Creator<ResponsePacket>() {
        @Override
        public ResponsePacket createFromParcel(Parcel parcel) {
            return new ResponsePacket(parcel);
        }

        @Override
        public ResponsePacket[] newArray(int size) {
            return new ResponsePacket[size];
        }
    };

    public String header = "";
    public int totalLength;
    public int serial;
    public int status;
    public int senderCode;
    public int receiverCode;
    public int screenCode;
    public String body = "";

    public int type;
    public int resultCode;
    public int errorCode;
    public int command;
    public int code;
    public int msgType;
    public int kind;
    public int subType;
    public int resultType;
    public String payload = "";
    public String data = "";
    public String result = "";

    public ResponsePacket() {
    }

    ResponsePacket(Parcel parcel) {
        this.header = parcel.readString();
        this.totalLength = parcel.readInt();
        this.serial = parcel.readInt();
        this.status = parcel.readInt();
        this.senderCode = parcel.readInt();
        this.receiverCode = parcel.readInt();
        this.screenCode = parcel.readInt();
        this.body = parcel.readString();
        mapFields();
    }

    /** Copies the header and body into the names the screens read. */
    public final void mapFields() {
        this.type = this.resultCode = this.errorCode = this.status;
        this.command = this.code = this.msgType = this.kind = this.subType = this.resultType = this.senderCode;
        this.payload = this.data = this.result = this.body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.header);
        parcel.writeInt(this.totalLength);
        parcel.writeInt(this.serial);
        parcel.writeInt(this.status);
        parcel.writeInt(this.senderCode);
        parcel.writeInt(this.receiverCode);
        parcel.writeInt(this.screenCode);
        parcel.writeString(this.body);
    }
}
