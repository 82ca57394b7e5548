/*
 * A generic test method, matches, with equals declared again beside it.
 */
package o;

public interface SizeReadyCallback<T> {
    boolean matches(T t);

    boolean equals(Object obj);
}
