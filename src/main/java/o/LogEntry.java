package o;

/** One integrity check as the reader screen logs it. */
public class LogEntry {
    public String readerInfo = "";
    public String time = "";
    public String resultText = "";
    public String errorDetail = "";
}
