package o;

/** A protocol message of the key managers: key formats and keys. */
public interface ProtoMessage extends common.ProtoMessage {
    ProtoBytes toByteString();
}
