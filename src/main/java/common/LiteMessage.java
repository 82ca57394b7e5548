/*
 * Base for generated lite messages: each concrete subclass answers numbered requests through
 * dynamicMethod, and the heavy work (parsing, writing, size, equality, hash, initialization check)
 * goes to the schema that SchemaRegistry holds for the runtime class. Parsing asks dispatch(4) for
 * a fresh message, lets the schema merge input into it and make it immutable, then checks
 * initialization. Size and hash are computed once and kept in fields, with -1 and 0 as
 * not-yet-computed markers. Default instances live in a shared concurrent map, filled by a
 * subclass's static registration or lazily on first lookup.
 */
package common;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessageBuilder<MessageType, BuilderType>> extends AbstractLiteMessage<MessageType, BuilderType> {
    /**
     * Keyed by message class; getDefaultInstance reads it and registerDefaultInstance writes it,
     * and the concurrent map lets several threads look up and store without extra locking.
     */
    private static final Map<Object, LiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap();
    protected UnknownFieldData unknownFields = UnknownFieldData.getDefault();
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on first use, and
     * setMemoizedSize lets other code set it back.
     */
    protected int memoizedSize = -1;

    protected static Object newMessageInfo(ProtoMessage messageInfo, String str, Object[] objectsToBeCopied) {
        return new MessageSchemaInfo(messageInfo, str, objectsToBeCopied);
    }

    protected static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionLookup extensionRegistry) {
        // The whole array is parsed, and the result must then pass the initialization check or an
        // InvalidMessageException is thrown.
        T parsePartial = parsePartial(defaultInstance, data, 0, data.length, extensionRegistry);
        LiteMessage.checkMessageInitialized(parsePartial);
        return parsePartial;
    }

    protected static <T extends LiteMessage<T, ?>> T parseFrom(T defaultInstance, ByteBlock input, ExtensionLookup extensionRegistry) {
        return parseFromTransformed(defaultInstance, input, extensionRegistry);
    }

    protected static <T extends LiteMessage<T, ?>> T parseFromTransformed(T defaultInstance, ByteBlock input, ExtensionLookup extensionRegistry) {
        try {
            MessageInput newInstance = input.newInput();
            // The object returned for code 4 is the message the schema merges into; it is made
            // immutable only after the merge succeeds.
            LiteMessage message = (LiteMessage) defaultInstance.dispatch(4, null, null);
            try {
                MessageSchema schema = SchemaRegistry.getInstance().schemaFor(message.getClass());
                schema.mergeFrom(message, InputReader.forInput(newInstance), extensionRegistry);
                schema.makeImmutable(message);
            } catch (IOException e2) {
                if (e2.getCause() instanceof InvalidMessageException) {
                    throw ((InvalidMessageException) e2.getCause());
                }
                InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e2.getMessage());
                invalidProtocolBufferException.setUnfinishedMessage(message);
                throw invalidProtocolBufferException;
            } catch (RuntimeException e3) {
                if (e3.getCause() instanceof InvalidMessageException) {
                    throw ((InvalidMessageException) e3.getCause());
                }
                throw e3;
            }
            try {
                // Requires the last tag read to be 0; otherwise the InvalidMessageException it
                // throws gets the partial message attached before it is rethrown.
                newInstance.checkLastTagWas(0);
            } catch (InvalidMessageException e) {
                e.setUnfinishedMessage(message);
                throw e;
            }
            LiteMessage.checkMessageInitialized(message);
            return (T) message;
        } catch (Throwable thrown) {
            // Checked exceptions such as InvalidMessageException leave through sneakyThrow, so the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    static <T extends LiteMessage<T, ?>> T parsePartial(T defaultInstance, byte[] data, int offset, int length, ExtensionLookup extensionRegistry) {
        try {
            LiteMessage originalMessage = (LiteMessage) defaultInstance.dispatch(4, null, null);
            try {
                MessageSchema schema = SchemaRegistry.getInstance().schemaFor(originalMessage.getClass());
                // The schema decodes the bytes directly into the fresh message, with a new
                // ParseRegisters carrying the extension registry.
                schema.mergeFromBytes(originalMessage, data, 0, length, new ParseRegisters(extensionRegistry));
                schema.makeImmutable(originalMessage);
                // The message is returned only while its memoized hash is still 0; any other value
                // ends in a plain RuntimeException, which the outer catch passes on unchanged.
                if (originalMessage.memoizedHashCode == 0) {
                    return (T) originalMessage;
                }
                throw new RuntimeException();
            } catch (IOException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw ((InvalidMessageException) e.getCause());
                }
                InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e.getMessage());
                invalidProtocolBufferException.setUnfinishedMessage(originalMessage);
                throw invalidProtocolBufferException;
            } catch (IndexOutOfBoundsException e2) {
                InvalidMessageException truncatedMessage = InvalidMessageException.truncatedMessage();
                truncatedMessage.setUnfinishedMessage(originalMessage);
                throw truncatedMessage;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends LiteMessage<T, ?>> T checkMessageInitialized(T message) {
        try {
            // A null message passes through unchanged; an uninitialized one becomes an
            // InvalidMessageException whose text comes from MissingFieldsException.
            if (message == null || message.isInitialized()) {
                return message;
            }
            MissingFieldsException missingFields = new MissingFieldsException(message);
            InvalidMessageException exception = new InvalidMessageException(missingFields.getMessage());
            exception.setUnfinishedMessage(message);
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static <T extends LiteMessage> T getDefaultInstance(Class<T> cls) {
        // On a miss, loading the class with initialization runs its static initializers, which may
        // call registerDefaultInstance, so the map is read a second time.
        LiteMessage defaultInstance = (LiteMessage) DEFAULT_INSTANCES.get(cls);
        if (defaultInstance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaultInstance = (LiteMessage) DEFAULT_INSTANCES.get(cls);
        }
        if (defaultInstance == null) {
            // Still missing: a bare instance is allocated through InstanceAllocator and asked for
            // code 6; a null answer is an IllegalStateException and is never stored.
            defaultInstance = (LiteMessage) ((LiteMessage) InstanceAllocator.allocate(cls)).dispatch(6, null, null);
            if (defaultInstance == null) {
                throw new IllegalStateException();
            }
            // put replaces any entry another thread stored meanwhile, so concurrent first lookups
            // may each return their own instance.
            DEFAULT_INSTANCES.put(cls, defaultInstance);
        }
        return (T) defaultInstance;
    }

    protected static <T extends LiteMessage> void registerDefaultInstance(Class<T> cls, T t) {
        DEFAULT_INSTANCES.put(cls, t);
    }

    static Object invokeAccessor(Method method, Object obj, Object... objArr) {
        try {
            // A RuntimeException or Error thrown inside the accessor is rethrown as is, a checked
            // cause is wrapped in RuntimeException, and an access failure also becomes a
            // RuntimeException.
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
            }
        }
    }

    protected static <E> ProtoList<E> emptyProtobufList() {
        return ProtoLists.emptyList();
    }

    protected static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // Capacity is double the current size, or 10 for an empty list: size 0 gives 10, size 3
        // gives 6.
        return list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    @Override
    public final void writeTo(MessageOutput output) {
        // Writing is left to the class's schema, through an OutputWriter adapter around the
        // output.
        SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, OutputWriter.forOutput(output));
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // The schema is consulted only while the field holds -1; later calls return the stored
        // size, so it must not change after the first call.
        if (i == -1) {
            i = SchemaRegistry.getInstance().schemaFor(getClass()).getSerializedSize(this);
            this.memoizedSize = i;
        }
        return i;
    }

    protected final <MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessageBuilder<MessageType, BuilderType>> BuilderType createBuilder() {
        return (BuilderType) dispatch(5, null, null);
    }

    public final BuilderType newBuilderForType() {
        LiteMessageBuilder buildercast = (LiteMessageBuilder) dispatch(5, null, null);
        return (BuilderType) buildercast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required before the schema compares the two messages, so a
        // subclass instance never equals its parent.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return SchemaRegistry.getInstance().schemaFor(getClass()).messagesEqual(this, (LiteMessage) obj);
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        // 0 marks an uncomputed hash, so a message whose schema hash is exactly 0 is hashed again
        // on every call.
        if (i != 0) {
            return i;
        }
        int hash = SchemaRegistry.getInstance().schemaFor(getClass()).hashCodeOf((LiteMessage) this);
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final String toString() {
        return MessagePrinter.print(this, super.toString());
    }

    public final boolean isInitialized() {
        boolean z = true;
        // Code 1 answers a cached flag: 1 returns true at once, 0 returns false at once, and any
        // other byte falls through to the schema check.
        byte byteValue = (Byte) dispatch(1, null, null);
        if (byteValue != 1) {
            if (byteValue != 0) {
                // The schema result is handed to code 2 as this when it passes and null when it
                // fails, then returned.
                boolean z1 = SchemaRegistry.getInstance().schemaFor(getClass()).isInitialized(this);
                // Stores the computed result through the generated dispatch.
                dispatch(2, true != z1 ? null : this, null);
                return z1;
            }
            z = false;
        }
        return z;
    }

    protected Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Every numbered request funnels through this hook, so subclasses only implement
        // dynamicMethod.
        return dynamicMethod(methodToInvoke, arg1, arg2);
    }

    protected abstract Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2);

    @Override
    public final ProtoMessage getParserForType() {
        // Returns what code 6 yields, the same request getDefaultInstance uses when no instance is
        // registered.
        return (LiteMessage) dispatch(6, null, null);
    }

    @Override
    public final ProtoMessageBuilder getDefaultInstanceForType() {
        // Returns the code 5 result, the same request createBuilder and newBuilderForType use.
        return (LiteMessageBuilder) dispatch(5, null, null);
    }

    @Override
    final void setMemoizedSize(int size) {
        this.memoizedSize = size;
    }

    @Override
    final int getMemoizedSize() {
        return this.memoizedSize;
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        LiteMessageBuilder buildercast = (LiteMessageBuilder) dispatch(5, null, null);
        // The fresh builder from code 5 is filled from this message through mergeFrom before it is
        // returned.
        buildercast.mergeFrom((LiteMessage) this);
        return buildercast;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable propagates unchanged; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
