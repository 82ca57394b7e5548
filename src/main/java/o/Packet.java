package o;

/** Dispatch request of the location-detail screen: type, channel (request code), code (screen code). */
public class Packet extends OutgoingPacket {
    public int type;
    public int channel;
    public int code;

    public void addParam(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.type;
        this.command = this.channel;
        this.subCommand = this.code;
    }

    public void send() {
        build();
    }
}
