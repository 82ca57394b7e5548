package o;

/** Thrown when the bytes of a key do not hold a valid message. */
public class InvalidProtocolBufferException extends common.InvalidMessageException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
