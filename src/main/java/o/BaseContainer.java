package o;

/**
 * Base of the containers of T.
 */
public class BaseContainer<T> {
}
