package app;

import o.OutgoingPacket;

/** Dispatch request of the board, rider-info and map screens: serviceCode/category/kind, command/code, subCommand/flag. */
public class RequestPacket extends OutgoingPacket {
    public int serviceCode;
    public int category;
    public int kind;
    public int code;
    public int flag;

    public void add(String value) {
        addString(value);
    }

    public void addField(String value) {
        addString(value);
    }

    public void append(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = pick(this.packetType, this.serviceCode, this.category, this.kind);
        this.command = pick(this.command, this.code);
        this.subCommand = pick(this.subCommand, this.flag);
    }

    public void finish() {
        build();
    }
}
