package o;

/** Dispatch request of the chat and daily-list screens: type/command, subType/subcommand, returnValue (screen code). */
public class ServiceRequest extends OutgoingPacket {
    public int type;
    public int command;
    public int subType;
    public int subcommand;
    public int returnValue;

    @Override
    protected void header() {
        this.packetType = pick(this.type, this.command);
        super.command = pick(this.subType, this.subcommand);
        this.subCommand = this.returnValue;
    }

    public void commit() {
        build();
    }

    public void send() {
        build();
    }
}
