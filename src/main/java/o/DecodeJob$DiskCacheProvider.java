/*
 * Holds the int constant 2 as DEFAULT and a private two-entry array of 1 and 2.
 */
package o;

public final class DecodeJob$DiskCacheProvider
{
    public static final int DEFAULT = 2;
    private static final int[] VALUES;
    
    static {
        VALUES = new int[] { 1, 2 };
    }
}
