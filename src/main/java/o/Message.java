package o;

/** A key format message of the MAC key factory. */
public interface Message extends ProtoMessage {
}
