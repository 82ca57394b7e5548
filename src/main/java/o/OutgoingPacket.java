package o;

import java.nio.ByteBuffer;

/**
 * A request to the dispatch server as SocketService writes it: "SISD", six big-endian ints
 * (total length, serial, packetType, command, receiver, subCommand = the screen code the reply
 * is broadcast for) and a KSC5601 body whose fields are separated by \u0018.
 * The named packets below set packetType, command and subCommand under their own names.
 */
public class OutgoingPacket {
    public int packetType;
    public int command;
    public int subCommand;
    public byte[] buffer = new byte[28];
    public int length;
    private final StringBuilder body = new StringBuilder();
    private int fields;

    public void addString(String value) {
        if (this.fields++ > 0) {
            this.body.append('\u0018');
        }
        if (value != null) {
            this.body.append(value);
        }
    }

    public void addString(int value) {
        addString(String.valueOf(value));
    }

    /** The first of the values that is set (not 0), else 0. */
    protected static int pick(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    /** The named packets copy their own header fields into packetType, command and subCommand here. */
    protected void header() {
    }

    public void build() {
        header();
        byte[] bytes;
        try {
            bytes = this.body.toString().getBytes("KSC5601");
        } catch (Exception e) {
            bytes = this.body.toString().getBytes();
        }
        this.length = bytes.length + 28;
        ByteBuffer out = ByteBuffer.allocate(this.length);
        out.put(new byte[]{'S', 'I', 'S', 'D'});
        out.putInt(this.length).putInt(0).putInt(this.packetType).putInt(this.command).putInt(0).putInt(this.subCommand);
        out.put(bytes);
        this.buffer = out.array();
    }
}
