/*
 * Plain holder of nine public string fields. Six start as the empty string, while value1 to value3
 * start null.
 */
package o;

public final class StringFields {
    public String value5;
    public String value4;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value1;
    public String value2;
    public String value3;

    public StringFields() {
        value4 = "";
        value5 = "";
        value6 = "";
        value7 = "";
        value8 = "";
        value9 = "";
    }
}
