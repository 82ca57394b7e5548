/*
 * Generic supplier contract whose get takes no arguments and returns a T.
 */
package o;

public interface BaseKeyPool<T> {
  T get();
}
