package o;

/**
 * Six text fields, all null until set.
 */
public class TextRecord {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
}
