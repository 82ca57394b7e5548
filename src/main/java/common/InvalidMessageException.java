package common;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message. */
public class InvalidMessageException extends IOException {
    private ProtoMessage unfinishedMessage = null;

    public InvalidMessageException(String description) {
        super(description);
    }

    public InvalidMessageException setUnfinishedMessage(ProtoMessage unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    public ProtoMessage getUnfinishedMessage() {
        return unfinishedMessage;
    }

    static InvalidMessageException truncatedMessage() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    static InvalidMessageException negativeSize() {
        return new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    static InvalidMessageException malformedVarint() {
        return new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    static InvalidMessageException invalidTag() {
        return new InvalidMessageException("Protocol message contained an invalid tag (zero).");
    }

    static InvalidMessageException invalidEndTag() {
        return new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
    }

    static InvalidMessageException invalidWireType() {
        return new InvalidMessageException("Protocol message tag had invalid wire type.");
    }
}
