package app;

/** Thrown by the wire reader when its bytes are not a valid message. */
public class InvalidWireDataException extends common.InvalidMessageException {
    public InvalidWireDataException(String description) {
        super(description);
    }

    static InvalidWireDataException truncatedMessage() {
        return new InvalidWireDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    static InvalidWireDataException negativeSize() {
        return new InvalidWireDataException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    static InvalidWireDataException invalidTag() {
        return new InvalidWireDataException("Protocol message contained an invalid tag (zero).");
    }

    static InvalidWireDataException parseFailure() {
        return new InvalidWireDataException("Failed to parse the message.");
    }

    static InvalidWireDataException invalidUtf8() {
        return new InvalidWireDataException("Protocol message had invalid UTF-8.");
    }
}
