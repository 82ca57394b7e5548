/*
 * Holds four public string fields and has no logic of its own.
 */
package o;

public final class EntrySummary
{
    public String alias;
    public String host;
    public String source;
    public String owner;
}
