package app;

/** A board post in the notice and update lists: serial number, title, date, and whether the rider opened it. */
public class BoardItem {
    public String boardSerialNumber = "";
    public String title = "";
    public String date = "";
    public boolean opened;
}
