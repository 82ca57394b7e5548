package o;

/**
 * One row of the address list: a name and its address.
 */
public class AddressItem {
    public String name;
    public String address;
}
