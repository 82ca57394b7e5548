package o;

/** Dispatch request of the order-detail payment: commandCode, requestCode, terminator (screen code). */
public class PaymentRequest extends OutgoingPacket {
    public int commandCode;
    public int requestCode;
    public int terminator;

    public void addParam(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = this.commandCode;
        this.command = this.requestCode;
        this.subCommand = this.terminator;
    }

    public void seal() {
        build();
    }
}
