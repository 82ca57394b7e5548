package app;

/** The card the reader (or the keypad) gave: entry type, track and key data, EMV data and the masked number. */
public class CardData {
    public String entryType = "";
    public String inputFlag = "";
    public String readerCode = "";
    public String cardNumber = "";
    public byte[] trackData;
    public byte[] keyData;
    public byte[] encryptedData;
    public byte[] emvData;
    public int emvLength;
}
