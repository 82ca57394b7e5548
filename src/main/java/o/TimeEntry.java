package o;

/** An entry of the main screen's duration sort: the duration text, e.g. "15분". */
public class TimeEntry {
    public String duration;
}
