/*
 * Declares a final generic subclass of BaseContainer that adds no fields or methods of its own.
 */
package o;

public final class BlockingDequeWrapper<T> extends BaseContainer<T> {

}
