package o;

/** Dispatch request of the screens: type/prefix/category, command, option/service/suffix/target (screen code). */
public class RequestPacket extends OutgoingPacket {
    public int type;
    public int prefix;
    public int category;
    public int option;
    public int service;
    public int suffix;
    public int target;

    public void addField(String value) {
        addString(value);
    }

    public void addParam(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = pick(this.packetType, this.type, this.prefix, this.category);
        this.subCommand = pick(this.subCommand, this.option, this.service, this.suffix, this.target);
    }

    public void seal() {
        build();
    }
}
