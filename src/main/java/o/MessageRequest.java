package o;

/** Dispatch request of the message list: code, type (request code), subtype (screen code). */
public class MessageRequest extends OutgoingPacket {
    public int code;
    public int type;
    public int subtype;

    public void addData(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.code;
        this.command = this.type;
        this.subCommand = this.subtype;
    }
}
