package o;

import com.google.android.gms.maps.model.LatLng;

/**
 * One order of the run lists and route panels, as read from a run-list record. Coordinates are in
 * 1/360000 of a degree; the points are the same in degrees. The screens name the fields of one
 * record differently (orderNumber, orderId, id; address, addr; phone, tel ...).
 */
public class RouteItem extends ColorItem {
    public String id;
    public String orderId;
    public String orderNumber;
    public String customerName;
    public String address;
    public String addr;
    public String phone;
    public String tel;
    public String memo;
    public String time;
    public String amount;
    public String flag;
    public String status;
    public String extra;
    public String category;
    public String startLabel;
    public String endLabel;
    public String destName;
    public String title;
    public String subtitle;
    public String endAddress;
    public int startLat;
    public int startLng;
    public int endLat;
    public int endLng;
    public int destLat;
    public int destLng;
    public LatLng startPoint;
    public LatLng endPoint;
    public LatLng startGms;
    public LatLng destGms;
    public LatLng start;
    public LatLng end;
}
