package common;

/**
 * A card or cash-receipt result from the KIS VAN app as the server takes it (request code 190):
 * the order's uuid parts, pay/cancel and card/cash as paymentCode (Y, N, M, C), the amount and the
 * approval.
 */
public class PaymentResult {
    public String uuidFirst = "";
    public String uuidSecond = "";
    public String uuidThird = "";
    public String uuidFourth = "";
    public String uuidFifth = "";
    public String mode = "";
    public String type = "";
    public String paymentCode = "";
    public String cardOrPhoneNo = "";
    public int amount;
    public String authNo = "";
    public String authDate = "";
    public String accepterName = "";
    public String memberId = "";
    public String userCode = "";
    public String userSerial = "";
    public String requestCode = "";
    public String statusFlag = "";
    public String sourceType = "";
}
