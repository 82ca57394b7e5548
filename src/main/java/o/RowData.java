package o;

/**
 * One row of ItemListAdapter. Every text starts empty (never null), because a position past the
 * end of the list binds a fresh RowData.
 */
public class RowData {
    public String category = "";
    public String kind = "";
    public String code = "";
    public String kindCode = "";
    public String headline = "";
    public String subtitle = "";
    public String dateRaw = "";
    public String htmlBody = "";
    public String detailText = "";
    public String detailLabel = "";
    public String extraText = "";
    public String memo = "";
    public String idText = "";
    public String statusCode = "";
    public String iconName = "";
    public String flagY = "";
    public String boldFlag = "";
    public String showFlag = "";
    public boolean highlighted;
    public boolean flagged;
    public int count;
}
