/*
 * Mutable record of public fields with defaults. Most strings start empty, and count starts as the
 * text "0". enabled starts true, while selected and checked start false. id and key have no
 * initializer, so they start null.
 */
package app;

public final class Settings {
    public String id;
    public String key;
    public String name = "";
    public String title = "";
    public String summary = "";
    public String description = "";
    public String label = "";
    public String category = "";
    public String type = "";
    public String status = "";
    public String imageUrl = "";
    public String linkUrl = "";
    public String iconUrl = "";
    public String startDate = "";
    public boolean selected = false;
    public String endDate = "";
    public String note = "";
    public String value = "";
    public String unit = "";
    public String extra = "";
    public int position = 0;
    public long timestamp = 0L;
    public String source = "";
    public boolean enabled = true;
    public boolean checked = false;
    public String count = "0";
    public String tag = "";
}
