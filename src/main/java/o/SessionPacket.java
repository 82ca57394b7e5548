package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionPacket implements Parcelable {
    public static final Parcelable.Creator<SessionPacket> CREATOR = new Parcelable.Creator<SessionPacket>() {
        @Override
        public final SessionPacket createFromParcel(Parcel parcel) {
            return new SessionPacket(parcel);
        }

        @Override
        public final SessionPacket[] newArray(int i) {
            return new SessionPacket[i];
        }
    };

    private String magic;

    public byte[] buffer = new byte[32767];

    public int length;

    public int command;

    public int sequence;

    private int sessionId;

    private int sessionKey;

    public int status;

    private String body;

    public SessionPacket() {
        this.magic = "SISD";
        this.length = 0;
        this.command = 0;
        this.sequence = 0;
        this.sessionId = 0;
        this.sessionKey = 0;
        this.status = 0;
        this.body = "";
    }

    public SessionPacket(Parcel parcel) {
        this.magic = parcel.readString();
        this.length = parcel.readInt();
        this.command = parcel.readInt();
        this.sequence = parcel.readInt();
        this.sessionId = parcel.readInt();
        this.sessionKey = parcel.readInt();
        this.status = parcel.readInt();
        this.body = parcel.readString();
        parcel.readByteArray(this.buffer);
    }

    public final void append(String str) {
        this.body += str + "";
    }

    public final void append(int i) {
        this.body += i + "";
    }

    /* Header: magic, then six ints with their bytes reversed, then the body from offset 28. */
    public final void encode() {
        try {
            byte[] bytes = this.body.getBytes("");
            this.body = new String(bytes, 0, bytes.length, "");
            this.length = bytes.length + 28;
        } catch (Exception ignored) {
        }
        this.sessionId = ActiveActivityHolder.session.id;
        this.sessionKey = ActiveActivityHolder.session.key;
        RunningState.copyEncoded(this.buffer, 0, this.magic);
        short lengthLow = (short) this.length;
        short lengthHigh = (short) (this.length >> 16);
        RunningState.writeIntLe(this.buffer, 4, (((short) ((lengthHigh << 8) | ((lengthHigh >> 8) & 255))) & 65535) | (((short) ((lengthLow << 8) | ((lengthLow >> 8) & 255))) << 16));
        short commandLow = (short) this.command;
        short commandHigh = (short) (this.command >> 16);
        RunningState.writeIntLe(this.buffer, 8, (((short) ((commandHigh << 8) | ((commandHigh >> 8) & 255))) & 65535) | (((short) ((commandLow << 8) | ((commandLow >> 8) & 255))) << 16));
        short sequenceLow = (short) this.sequence;
        short sequenceHigh = (short) (this.sequence >> 16);
        RunningState.writeIntLe(this.buffer, 12, (((short) ((sequenceHigh << 8) | ((sequenceHigh >> 8) & 255))) & 65535) | (((short) ((sequenceLow << 8) | ((sequenceLow >> 8) & 255))) << 16));
        short sessionIdLow = (short) this.sessionId;
        short sessionIdHigh = (short) (this.sessionId >> 16);
        RunningState.writeIntLe(this.buffer, 16, (((short) ((sessionIdHigh << 8) | ((sessionIdHigh >> 8) & 255))) & 65535) | (((short) ((sessionIdLow << 8) | ((sessionIdLow >> 8) & 255))) << 16));
        short sessionKeyLow = (short) this.sessionKey;
        short sessionKeyHigh = (short) (this.sessionKey >> 16);
        RunningState.writeIntLe(this.buffer, 20, (((short) ((sessionKeyHigh << 8) | ((sessionKeyHigh >> 8) & 255))) & 65535) | (((short) ((sessionKeyLow << 8) | ((sessionKeyLow >> 8) & 255))) << 16));
        short statusLow = (short) this.status;
        short statusHigh = (short) (this.status >> 16);
        RunningState.writeIntLe(this.buffer, 24, (((short) ((statusHigh << 8) | ((statusHigh >> 8) & 255))) & 65535) | (((short) ((statusLow << 8) | ((statusLow >> 8) & 255))) << 16));
        RunningState.copyEncoded(this.buffer, 28, this.body);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.magic);
        parcel.writeInt(this.length);
        parcel.writeInt(this.command);
        parcel.writeInt(this.sequence);
        parcel.writeInt(this.sessionId);
        parcel.writeInt(this.sessionKey);
        parcel.writeInt(this.status);
        parcel.writeString(this.body);
        parcel.writeByteArray(this.buffer);
    }
}
