package o;

/** A named configuration flag with a default value; subclasses turn a stored value into the flag's type. */
abstract class ConfigFlag {
    final FlagFactory factory;
    private final String name;
    final Object defaultValue;

    ConfigFlag(FlagFactory factory, String name, Object defaultValue, boolean unused) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    final String getName() {
        return this.name;
    }

    abstract Object convertValue(Object value);
}
