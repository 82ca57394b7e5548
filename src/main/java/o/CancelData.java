package o;

/** The cancel data a NICE cancel request carries, encrypted, as JSON. */
public class CancelData {
    public String tid;
    public String ip;
    public String description;
    public String merchantName;
    public String mid;
    public String orderNo;
    public String cancelFlag;
    public String originalTid;
    public String ediDate;
    public String signature;
}
