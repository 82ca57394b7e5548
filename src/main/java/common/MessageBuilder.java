package common;

import o.OutgoingPacket;

/** Dispatch request of the NICE AppPOS result: kind, code (request code), flag (screen code). */
public class MessageBuilder extends OutgoingPacket {
    public int kind;
    public int code;
    public int flag;

    public void add(String value) {
        addString(value);
    }

    public void add(Object value) {
        addString(value == null ? null : value.toString());
    }

    @Override
    protected void header() {
        this.packetType = this.kind;
        this.command = this.code;
        this.subCommand = this.flag;
    }
}
