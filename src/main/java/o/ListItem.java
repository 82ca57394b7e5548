package o;

/** One order of the main screen's list, as the dispatch server lists it. */
public class ListItem {
    public String id;
    public String date;
    public String code;
    public String name;
    public String price;
    public String status;
    public String memo;
    public String quantity;
    public String type;
    /** The partner-logistics order number of a partner order (its cancel request), else "". */
    public String partnerNo = "";
}
