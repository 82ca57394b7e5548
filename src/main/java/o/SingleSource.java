package o;

/**
 * A source of a single value or a failure, delivered to the observer passed to _access$200.
 */
public interface SingleSource<T> {
    void _access$200(ForwardingCondition<? super T> observer);
}
