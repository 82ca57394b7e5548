package o;

import java.util.ArrayList;

/**
 * One queued web request and, once fetched, the reply's header fields and its table of values
 * (rowCount rows of columnCount values, row after row).
 */
public final class QueuedWebRequest {
    public String url;
    public long createdAt;
    public String type;
    public String resultType;
    public String resultMessage;
    public String data;
    public int rowCount;
    public int columnCount;
    public ArrayList<String> values = new ArrayList<>();
}
