package o;

/** The payment data a NICE approval request carries, encrypted, as JSON. */
public class PayRequestData {
    public String amount;
    public String address;
    public String birthDate;
    public String email;
    public String company;
    public String reserved;
    public String phone;
    public String ediDate;
    public String cardFields;
    public String goodsType;
    public String flag1;
    public String flag2;
    public String deliveryType;
    public String clientIp;
    public String extra1;
    public String mid;
    public String orderNo;
    public String payMethod;
    public String extra2;
    public String encHash;
    public String serverIp;
    public String extra3;
    public String resultFlag;
    public String requestNo;
    public String extra4;
    public String count;
    public String cardNo;
    public String expiry;
    public String extra5;
    public String flag3;
    public String flag4;
    public String code;
}
