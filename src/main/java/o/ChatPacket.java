package o;

/** A packet to the chat server (login 101/101): command, subCommand and \u0018-separated fields. */
public class ChatPacket extends OutgoingPacket {

    public void append(String value) {
        addString(value);
    }
}
