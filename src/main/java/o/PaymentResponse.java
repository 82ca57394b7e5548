package o;

/** A NICE payment or cancel result as the screen reports it to the server (194). */
public class PaymentResponse {
    public String code = "";
    public String message = "";
    public String approvalDate = "";
    public String approvalNo = "";
    public String cardNumber = "";
    public String cardCode = "";
    public String installment = "";
    public String cardType = "";
}
