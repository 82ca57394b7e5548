package app;

import common.InvalidMessageException;
import common.MessageSchema;

/** A message field kept as its bytes until first read, then parsed once. */
class LazyValue {
    private final common.ProtoMessage defaultInstance;
    private ByteData bytes;
    private volatile common.ProtoMessage value;

    LazyValue(common.ProtoMessage defaultInstance, ByteData bytes) {
        this.defaultInstance = defaultInstance;
        this.bytes = bytes;
    }

    /** The parsed message; bytes that do not parse give the default instance. */
    common.ProtoMessage getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    Class<? extends common.ProtoMessage> cls = defaultInstance.getClass();
                    try {
                        value = bytes == null ? defaultInstance : MessageSchema.of(cls).parse(cls, bytes.toByteArray());
                    } catch (InvalidMessageException e) {
                        value = defaultInstance;
                    }
                }
            }
        }
        return value;
    }

    /** Replaces the value and drops the bytes; returns the value before. */
    common.ProtoMessage setValue(common.ProtoMessage newValue) {
        common.ProtoMessage old = value;
        bytes = null;
        value = newValue;
        return old;
    }
}
