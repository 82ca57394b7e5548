/*
 * Plain Java-serializable holder of seven public display strings, including title, icon and color.
 */
package o;

import java.io.Serializable;

public final class ViewData implements Serializable {
    public String badge;
    public String color;
    public String icon;
    public String label;
    public String subtitle;
    public String tag;
    public String title;
}
