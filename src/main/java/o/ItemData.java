/*
 * Plain mutable holder of eight public display strings with no behavior.
 */
package o;

public final class ItemData {
    public String badge;
    public String color;
    public String hint;
    public String icon;
    public String label;
    public String subtitle;
    public String tag;
    public String title;
}
