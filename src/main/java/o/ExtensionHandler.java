package o;

/** Reads, writes and keeps the extension fields of extendable messages. */
abstract class ExtensionHandler<T> {
    abstract boolean isInstance(ProtoMessage message);

    abstract ExtensionFields getValue(Object message);

    abstract ExtensionFields getMutable(Object message);

    abstract void clear(Object message);

    abstract Object getField(ExtensionLookup registry, ProtoMessage message, int fieldNumber);

    abstract <UT, UB> UB mergeFrom(ProtoReader reader, Object extension, ExtensionLookup registry, ExtensionFields fields, UB unknownFields, UnknownFieldHandler<UT, UB> handler);

    abstract void mergeInto(ProtoReader reader, Object extension, ExtensionLookup registry, ExtensionFields fields);

    abstract void writeTo(ByteSequence bytes, Object extension, ExtensionLookup registry, ExtensionFields fields);
}
