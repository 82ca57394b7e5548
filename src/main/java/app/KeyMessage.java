package app;

/** A key message handled by a KeyTypeHandler. */
public interface KeyMessage extends common.ProtoMessage {
}
