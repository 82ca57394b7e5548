package o;

import com.google.protobuf.MessageLiteOrBuilder;

/** What RpcStatus and its builder share. */
public interface RpcStatusOrBuilder extends MessageLiteOrBuilder {
}
