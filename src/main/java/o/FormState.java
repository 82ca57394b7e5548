package o;

/**
 * Form values kept as text, all null until set.
 */
public class FormState {
    public String value3;
    public String value5;
    public String value6;
    public String value14;
    public String value19;
    public String value21;
    public String value30;
    public String value31;
    public String value34;
    public String value37;
    public String value38;
    public String value42;
    public String value43;
    public String value45;
    public String value50;
    public String value61;
    public String value64;
    public String value66;
    public String value79;
    public String value80;
    public String value88;
    public String value89;
    public String value99;
    public String value100;
    public String value101;
}
