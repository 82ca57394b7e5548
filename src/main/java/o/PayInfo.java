package o;

/** The values PayUriBuilder puts into the NICE AppPOS payment link. */
public class PayInfo {
    public String gubun;
    public String price;
    public String orderId;
    public String approvalNo;
    public String approvalDate;
    public String appCode;
    public String appCatId;
    public String reservedValue;
    public String sequence;
    public boolean hasSequence;
}
