/*
 * Returns a new array holding the integers one through seven on each call.
 */
package o;

public final class SequenceHelper
{
    public static int[] sequence()
    {
        return new int[] { 1, 2, 3, 4, 5, 6, 7 };
    }
}
