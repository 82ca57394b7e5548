package o;

/**
 * One row of NoticeListAdapter. The texts start empty, because the adapter reads price, message,
 * memo and newFlag without null checks.
 */
public class NoticeItem {
    public String number = "";
    public String category = "";
    public String message = "";
    public String date = "";
    public String count = "";
    public String price = "";
    public String memo = "";
    public String newFlag = "";
    public boolean read;
    public int bellCount;
}
