package app;

import o.OutgoingPacket;

/** Dispatch request of the Garvelia payment screen: serviceType, commandCode, protocolCode (screen code). */
public class AppEngine extends OutgoingPacket {
    public int serviceType;
    public int commandCode;
    public int protocolCode;

    public void add(String value) {
        addString(value);
    }

    public void add(int value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.serviceType;
        this.command = this.commandCode;
        this.subCommand = this.protocolCode;
    }
}
