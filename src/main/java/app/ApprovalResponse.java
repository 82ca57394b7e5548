package app;

/** The approval host's reply as the payment screen keeps it. */
public class ApprovalResponse {
    public String messageType = "";
    public String transactionNo = "";
    public String status = "";
    public String messageTitle = "";
    public String messageBody = "";
    public byte[] icData;
    public String approvalNo = "";
    public String transactionDateTime = "";
    public String cardType = "";
    public String terminalId = "";
    public String remainAmount = "";
    public String issuerName = "";
    public String acquirerName = "";
    public String replyGroup = "";
    public String replyCode = "";
}
