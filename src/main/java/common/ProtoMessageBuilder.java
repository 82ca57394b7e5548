package common;

/** Builds a protocol message. */
public interface ProtoMessageBuilder {
    ProtoMessage build();
}
