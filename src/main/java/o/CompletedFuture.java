/*
 * Wraps a ValueSource by handing it unchanged to SourceWrapper, with no behaviour of its own.
 */
package o;

public final class CompletedFuture<T> extends SourceWrapper<T, T> {
    public CompletedFuture(ValueSource<T> source) {
        super(source);
    }
}
