package o;

/** Dispatch request of the card-payment screen: messageType, transactionCode, subType (screen code). */
public class Enquiry extends OutgoingPacket {
    public int messageType;
    public int transactionCode;
    public int subType;

    public void add(String value) {
        addString(value);
    }

    public void add(int value) {
        addString(value);
    }

    public void add(Object value) {
        addString(value == null ? null : value.toString());
    }

    @Override
    protected void header() {
        this.packetType = this.messageType;
        this.command = this.transactionCode;
        this.subCommand = this.subType;
    }

    public void send() {
        build();
    }
}
