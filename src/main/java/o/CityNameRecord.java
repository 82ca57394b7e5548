package o;

public final class CityNameRecord {

    /**
     * All ten fields start as empty strings, so none are null.
     */
    public CityNameRecord() {
        first = "";
        second = "";
        third = "";
        fourth = "";
        fifth = "";
        sixth = "";
        seventh = "";
        eighth = "";
        ninth = "";
        tenth = "";
    }

    /**
     * The array needs at least ten elements, or ArrayIndexOutOfBoundsException is thrown. Elements
     * past index 9 are ignored, and a null array throws NullPointerException.
     */
    public CityNameRecord(String[] citys) {
        first     = citys[0];
        second       = citys[1];
        third     = citys[2];
        fourth    = citys[3];
        fifth            = citys[4];
        sixth    = citys[5];
        seventh = citys[6];
        eighth     = citys[7];
        ninth     = citys[8];
        tenth       = citys[9];
    }

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
}
