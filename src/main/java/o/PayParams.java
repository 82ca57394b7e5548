/*
 * Holds fourteen payment-result string fields that are either all-empty defaults or read by
 * position from a split array. Fields are public and mutable.
 */
package o;

public final class PayParams {
    public String gubun;
    public String status;
    public String returnCode;
    public String orderId;
    public String payDate;
    public String productId;
    public String appNo;
    public String appDate;
    public String price;
    public String reserved1;
    public String catId;
    public String returnUri;
    public String payType;
    public String message;

    /**
     * Every field except status is set to the empty string, and status stays null.
     */
    public PayParams() {
        this.gubun = "";
        this.returnCode = "";
        this.orderId = "";
        this.payDate = "";
        this.productId = "";
        this.appNo = "";
        this.appDate = "";
        this.price = "";
        this.reserved1 = "";
        this.catId = "";
        this.returnUri = "";
        this.payType = "";
        this.message = "";
    }

    /**
     * The array must have at least 15 elements, or a shorter one throws
     * ArrayIndexOutOfBoundsException. Indexes 0 to 12 fill the fields in order, index 13 is not
     * read, and message comes from index 14.
     */
    public PayParams(String[] split) {
        this.gubun = split[0];
        this.status = split[1];
        this.returnCode = split[2];
        this.orderId = split[3];
        this.payDate = split[4];
        this.productId = split[5];
        this.appNo = split[6];
        this.appDate = split[7];
        this.price = split[8];
        this.reserved1 = split[9];
        this.catId = split[10];
        this.returnUri = split[11];
        this.payType = split[12];
        this.message = split[14];
    }

}
