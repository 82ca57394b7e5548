package o;

/** Dispatch request of the card-cancel screen: messageType, commandCode, subType (screen code). */
public class TransmitMessage extends OutgoingPacket {
    public int messageType;
    public int commandCode;
    public int subType;

    public void addField(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.messageType;
        this.command = this.commandCode;
        this.subCommand = this.subType;
    }

    public void send() {
        build();
    }
}
