package o;

/** Orders of one rider as the rider control screen lists and maps them. */
public class OrderList {

    /**
     * One order: shop (departure), destination and their addresses, the rider, status, pay method,
     * cook time and the id of the rider who owns it.
     */
    public static class OrderItem {
        public String shopName;
        public String departure;
        public String pickupAddress;
        public String destination;
        public String dropAddress;
        public String riderName;
        public String status;
        public String payMethod;
        public String cookTime;
        public String ownerId;
    }
}
