package o;

public final class PickleHolder {
    public String pickle;

    public PickleHolder() {
        this.pickle = "";
    }

    public PickleHolder(String[] values) {
        this.pickle = values[0];
    }
}
