package o;

/**
 * One named configuration flag. No override source is reachable from this app, so get() gives
 * the default the flag was created with.
 */
public class ByteArrayAdapter<T> {
    private final String name;
    private final T defaultValue;

    ByteArrayAdapter(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return this.name;
    }

    public final T get() {
        return this.defaultValue;
    }
}
