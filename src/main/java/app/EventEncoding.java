package app;

/** The name of the format events are encoded in before they are stored. */
public final class EventEncoding {
    private final String name;

    private EventEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static EventEncoding of(String name) {
        return new EventEncoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && this.name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
