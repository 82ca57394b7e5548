package o;

/** A saved message list whose text is no list. */
public class MessageParseException extends Exception {
    public MessageParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
