package app;

/**
 * Type-specific reading, writing, copying and clearing of extra message fields. T is the field
 * descriptor type kept in the FieldSet.
 */
abstract class UnknownFieldCodec<T extends FieldInfo<T>>
{
    abstract boolean isEnabled(final ProtoMessage message);
    
    abstract <UT, UB> UB readUnknownField(final FieldReader reader, final Object extension, final ParseRegistry lookup, final FieldSet<T> fields, final UB unknownFields, final UnknownFieldHandler<UT, UB> handler);
    
    abstract Object readFieldValue(final ParseRegistry lookup, final ProtoMessage message, final int number);
    
    abstract FieldSet<T> getBuilder(final Object message);
    
    abstract FieldSet<T> toMutable(final Object message);
    
    abstract void writeField(final FieldReader reader, final Object extension, final ParseRegistry lookup, final FieldSet<T> fields);
    
    abstract void writeUnknownFields(final ImmutableBytes data, final Object extension, final ParseRegistry lookup, final FieldSet<T> fields);
    
    abstract void clear(final Object message);
}
