package app;

/**
 * Type-specific reading, writing, copying and clearing of extra message fields. T is the field
 * spec type kept in the FieldTable.
 */
abstract class UnknownFieldCodec<T extends FieldSpec<T>>
{
    abstract boolean isEnabled(final ProtoMessage message);
    
    abstract <UT, UB> UB readUnknownField(final FieldReader reader, final Object extension, final ExtensionLookup lookup, final FieldTable<T> fields, final UB unknownFields, final UnknownFieldHandler<UT, UB> handler);
    
    abstract Object readFieldValue(final ExtensionLookup lookup, final ProtoMessage message, final int number);
    
    abstract FieldTable<T> getBuilder(final Object message);
    
    abstract FieldTable<T> toMutable(final Object message);
    
    abstract void writeField(final FieldReader reader, final Object extension, final ExtensionLookup lookup, final FieldTable<T> fields);
    
    abstract void writeUnknownFields(final ImmutableBytes data, final Object extension, final ExtensionLookup lookup, final FieldTable<T> fields);
    
    abstract void clear(final Object message);
}
