package common;

/** A row of the main screen's minutes/distance/name sort; flag "99" sorts last. */
public class Row {
    public String code;
    public String distance;
    public String flag;
    public String name;
}
