package app;

import java.io.Serializable;

/**
 * A card payment (messageType 0200) or cancel (0420) through the Garvelia BLE reader as
 * MainActivity hands it to the payment screen (extra garveliaItem).
 */
public class GarveliaItem implements Serializable {
    public String amount = "";
    public String messageType = "";
    public String itemName = "";
    public String receiptNumber = "";
    public String vanCode = "";
    public String sid = "";
    public String orderNo = "";
    public String paymentMethod = "";
    public String storeCode = "";
    public String storeName = "";
    public String originalApprovalNo = "";
    public String originalDate;
    public String originalRequestNo = "";
}
