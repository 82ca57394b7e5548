package o;

/** The fields of a card receipt page that are printed. */
public class ReceiptData {
	public String storeName = "";
	public String ceoName = "";
	public String bizNo = "";
	public String storeAddress = "";
	public String date = "";
	public String tel = "";
	public String approvalNo = "";
	public String cardNo = "";
	public String productInfo = "";
	public String amount = "";
	public String cardCompany = "";
	public String receiptUrl = "";
	public String memo = "";
	public String footer = "";
}
