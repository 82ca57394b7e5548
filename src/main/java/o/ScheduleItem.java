/*
 * Plain mutable holder of fifteen public string fields and one raw byte array, payload; it
 * declares no methods and no constructors.
 */
package o;

public final class ScheduleItem {
    public String author;
    public String date;
    public String dateTime;
    public String genre;
    public String kind;
    public String notes;
    public byte[] payload;
    public String rating;
    public String region;
    public String size;
    public String source;
    public String status;
    public String summary;
    public String title;
    public String url;
    public String version;
}
