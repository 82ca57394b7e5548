/*
 * Ten nullable string fields that EntryInfoAdapter fills and writes; the class has no logic.
 */
package o;

public class EntryInfo
{
    public String name;
    public String target;
    public String tag;
    public String type;
    public String source;
    public String key;
    public String scope;
    public String host;
    public String owner;
    public String alias;
}
