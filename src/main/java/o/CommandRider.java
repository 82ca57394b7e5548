package o;

/**
 * One rider of the rider control list: id, code and name, last address, position in 1/360000
 * degree (0 when unknown), connection state ("접속중" when connected), state code ("1" or "3")
 * and the numbers of running and picked-up orders.
 */
public class CommandRider {
    public int id;
    public String code;
    public String name;
    public String address;
    public int lat;
    public int lng;
    public String state;
    public String stateCode;
    public int runCount;
    public int pickupCount;
}
