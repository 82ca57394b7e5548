/*
 * Declares a callback that takes two values of independent types and returns nothing.
 */
package o;

public interface PairConsumer<T, U>
{
	void accept(final T p0, final U p1);
}
