package o;

/** Dispatch request of the charge-transfer screen: category, command, subCategory (screen code). */
public class SendPacket extends OutgoingPacket {
    public int category;
    public int subCategory;

    public void addField(String value) {
        addString(value);
    }

    @Override
    protected void header() {
        this.packetType = pick(this.packetType, this.category);
        this.subCommand = pick(this.subCommand, this.subCategory);
    }
}
