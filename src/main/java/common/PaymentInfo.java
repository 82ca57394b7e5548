package common;

/** The NICE AppPOS return link's query values (gubun, oid, resultCode, appNo, appPrice, appDt, ...). */
public class PaymentInfo {
    public String gubun;
    public String oid;
    public String resultCode;
    public String appNo;
    public String appPrice;
    public String appDt;
    public String cardNo;
    public String issuerCd;
    public String hash;
    public String merchantReserved1;
    public String merchantReserved2;
    public String merchantNo;
    public String terminalNo;
    public String appCatid;
    public String trNo;
}
