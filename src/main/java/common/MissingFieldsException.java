package common;

/** Thrown when a message lacks required fields. */
public class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(ProtoMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
