package o;

/** The form of a NICE API request: merchant id, order id, date and the encrypted data. */
public class NiceRequest {
    public String mid;
    public String moid;
    public String ediDate;
    public String data;
}
