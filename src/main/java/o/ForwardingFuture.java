package o;

/**
 * Keeps the tasks it runs; a task that ends or is cancelled takes itself out with _access$200,
 * without being cancelled by it.
 */
public interface ForwardingFuture {
    boolean _access$200(Disposable task);
}
