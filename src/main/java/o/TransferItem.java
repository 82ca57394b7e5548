package o;

/** One withdrawal in the transfer history list: date, amount, memo (target) and state. */
public class TransferItem {
    public String date = "";
    public String amount = "";
    public String target = "";
    public String state = "";
}
