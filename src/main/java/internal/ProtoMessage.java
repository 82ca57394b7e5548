package internal;

/** A protocol message of the fixed-size key factory: key formats and keys. */
public interface ProtoMessage extends common.ProtoMessage {
}
