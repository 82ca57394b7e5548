package o;

import java.io.IOException;

/** Thrown by the wire reader when its input is not a valid message. */
public class InvalidInputException extends IOException {
    public InvalidInputException(String description) {
        super(description);
    }

    static InvalidInputException truncatedMessage() {
        return new InvalidInputException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    static InvalidInputException negativeSize() {
        return new InvalidInputException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    static InvalidInputException malformedVarint() {
        return new InvalidInputException("CodedInputStream encountered a malformed varint.");
    }

    static InvalidInputException invalidTag() {
        return new InvalidInputException("Protocol message contained an invalid tag (zero).");
    }

    static InvalidInputException invalidEndTag() {
        return new InvalidInputException("Protocol message end-group tag did not match expected tag.");
    }

    static InvalidInputException invalidWireType() {
        return new InvalidInputException("Protocol message tag had invalid wire type.");
    }

    static InvalidInputException invalidUtf8() {
        return new InvalidInputException("Protocol message had invalid UTF-8.");
    }
}
