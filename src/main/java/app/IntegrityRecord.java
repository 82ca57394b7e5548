package app;

/** One integrity check of the card reader: reader serial, time, result text and error message. */
public class IntegrityRecord {
    public String serialNumber = "";
    public String checkedAt = "";
    public String result = "";
    public String errorMessage = "";
}
