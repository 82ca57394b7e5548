package o;

/**
 * Callback that takes two values and returns nothing.
 */
public interface PairConsumer<T, U> {
    void accept(T obj, U obj2);
}
