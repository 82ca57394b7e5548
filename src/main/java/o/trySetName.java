package o;

public final class trySetName {
    public String pickle;

    public trySetName() {
        this.pickle = "";
    }

    public trySetName(String[] values) {
        this.pickle = values[0];
    }
}
