package o;

/** One row of the integrity log: serial, date, result, message. */
public class IntegrityItem {
    public String firstColumn;
    public String secondColumn;
    public String thirdColumn;
    public String fourthColumn;
}
