package o;

/** Dispatch request of the main screen's timers: service (packet type), command, action (screen code). */
public class RequestParams extends OutgoingPacket {
    public int service;
    public int action;

    public void addParam(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.service;
        this.subCommand = this.action;
    }

    public void prepare() {
        build();
    }
}
