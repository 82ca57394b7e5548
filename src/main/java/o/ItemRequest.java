package o;

/** A request about one order of the main screen's list; type "C" takes (confirms) the order. */
public class ItemRequest {
    public String id;
    public String type;
    public String code;
    public String name;
    public String price;
    public String status;
    public String memo;
    public String date;
}
