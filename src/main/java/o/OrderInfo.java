package o;

/** The order shown in OrderDetailAdapter's header row; deliveryType "픽업" hides the delivery part. */
public class OrderInfo {
    public String deliveryType = "";
}
