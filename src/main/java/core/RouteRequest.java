package core;

import o.OutgoingPacket;

/** Dispatch request of the route panel: prefix, command, suffix (screen code). */
public class RouteRequest extends OutgoingPacket {
    public int prefix;
    public int suffix;

    public void addPart(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.prefix;
        this.subCommand = this.suffix;
    }

    public void end() {
        build();
    }
}
