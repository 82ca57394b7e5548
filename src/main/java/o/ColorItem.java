package o;

/** A row of ColorListAdapter: a name and the texts shown under it. */
public class ColorItem {
    public String name;
    public String hex;
    public String rgb;
    public String hsl;
    public String hsv;
    public String cmyk;
    public String alpha;
}
