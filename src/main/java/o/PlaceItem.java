package o;

/** A place near an order's destination, as listed on the location detail screen. */
public class PlaceItem {
    public String title;
    public String address;
}
