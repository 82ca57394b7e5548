package app;

import com.google.android.gms.maps.model.LatLng;

/** One order of the Daum run list, as read from a run-list record; coordinates in 1/360000 of a degree, points in degrees. */
public class OrderData extends o.ColorItem {
    public String orderNumber;
    public String title;
    public String info;
    public String distance;
    public String startName;
    public String endName;
    public String address;
    public String phone;
    public double startLatitude;
    public double startLongitude;
    public double endLatitude;
    public double endLongitude;
    public LatLng startPoint;
    public LatLng endPoint;
}
