package o;

/** Dispatch request of the cook-time popup: command (packet type), kind (request code), category (screen code). */
public class CookTimeRequest extends OutgoingPacket {
    public int command;
    public int kind;
    public int category;

    public void addParam(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.command;
        super.command = this.kind;
        this.subCommand = this.category;
    }

    public void seal() {
        build();
    }
}
