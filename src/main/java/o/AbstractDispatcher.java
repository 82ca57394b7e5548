/*
 * Base type whose subclasses supply one dispatch action that takes no arguments and returns
 * nothing.
 */
package o;

public abstract class AbstractDispatcher {
    public abstract void dispatch();
}
