package o;

/**
 * Stage that reads values of type T from an upstream source and gives values of type R.
 */
public abstract class SourceWrapper<T, R> {
    protected final ValueSource<T> source;

    public SourceWrapper(ValueSource<T> source) {
        this.source = source;
    }
}
