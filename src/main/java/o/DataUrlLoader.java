/*
 * Declares a writer that takes one typed value or list per call, each tagged with the same leading
 * int argument. Any write can fail with DiskCacheAdapter.WriteException. Scalar, list, map,
 * Poolable, object and group variants sit side by side, so a caller must pick the method that
 * matches both the Java type and the intended form. fieldOrder is the only member that returns a
 * value.
 */
package o;

import java.util.List;
import java.util.Map;

interface DataUrlLoader
{
    /**
     * Every write method shares this shape: an int first argument, then the payload, and the
     * checked WriteException.
     */
    void writeInt(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeLong(final int n, final long n2) throws DiskCacheAdapter.WriteException;
    
    /**
     * Poolable values get their own single and list methods, apart from the generic Object ones.
     */
    void writePoolableList(final int n, final List<Poolable> list) throws DiskCacheAdapter.WriteException;
    
    /**
     * Only one ObjectSchema is passed for the whole list, so all elements go through the same
     * schema.
     */
    void writeObjectList(final int n, final List<?> list, final ObjectSchema schema) throws DiskCacheAdapter.WriteException;
    
    /**
     * Each numeric, bool and enum list method carries this trailing boolean. The string, Poolable,
     * object and group lists do not.
     */
    void writeIntList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeFloat(final int n, final float n2) throws DiskCacheAdapter.WriteException;
    
    /**
     * Int and long each come in plain, unsigned, signed, fixed and signed-fixed forms that take
     * the same Java type, so the method chosen, not the argument, selects the variant.
     */
    void writeUnsignedInt(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeUnsignedLong(final int n, final long n2) throws DiskCacheAdapter.WriteException;
    
    void writeObject(final int n, final Object o) throws DiskCacheAdapter.WriteException;
    
    void writeString(final int n, final String s) throws DiskCacheAdapter.WriteException;
    
    void writeUnsignedIntList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    /**
     * The deprecated group start and end methods take only the int argument and no value.
     */
    @Deprecated
    void writeGroupStart(final int n) throws DiskCacheAdapter.WriteException;
    
    void writeSignedInt(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeSignedLong(final int n, final long n2) throws DiskCacheAdapter.WriteException;
    
    /**
     * Like writeObject, but the caller supplies the ObjectSchema to use for the value.
     */
    void writeObjectWithSchema(final int n, final Object o, final ObjectSchema schema) throws DiskCacheAdapter.WriteException;
    
    void writeStringList(final int n, final List<String> list) throws DiskCacheAdapter.WriteException;
    
    @Deprecated
    void writeGroupList(final int n, final List<?> list, final ObjectSchema schema) throws DiskCacheAdapter.WriteException;
    
    void writeLongList(final int n, final List<Long> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    <K, V> void writeMap(final int n, final MapEntryInfo<K, V> entryInfo, final Map<K, V> map) throws DiskCacheAdapter.WriteException;
    
    void writeBool(final int n, final boolean b) throws DiskCacheAdapter.WriteException;
    
    /**
     * Unlike every write method, this declares no checked exception.
     */
    int fieldOrder();
    
    void writeDouble(final int n, final double n2) throws DiskCacheAdapter.WriteException;
    
    void writeFixedInt(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeFixedLong(final int n, final long n2) throws DiskCacheAdapter.WriteException;
    
    void writeUnsignedLongList(final int n, final List<Long> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writePoolable(final int n, final Poolable poolable) throws DiskCacheAdapter.WriteException;
    
    @Deprecated
    void writeGroupEnd(final int n) throws DiskCacheAdapter.WriteException;
    
    void writeSignedFixedInt(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeSignedFixedLong(final int n, final long n2) throws DiskCacheAdapter.WriteException;
    
    @Deprecated
    void writeGroup(final int n, final Object o, final ObjectSchema schema) throws DiskCacheAdapter.WriteException;
    
    void writeSignedLongList(final int n, final List<Long> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeSignedIntList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeFloatList(final int n, final List<Float> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeBoolList(final int n, final List<Boolean> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeFixedIntList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    /**
     * Enums are passed as int values, both singly and in writeEnumList.
     */
    void writeEnum(final int n, final int n2) throws DiskCacheAdapter.WriteException;
    
    void writeDoubleList(final int n, final List<Double> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeSignedFixedIntList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeFixedLongList(final int n, final List<Long> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeEnumList(final int n, final List<Integer> list, final boolean b) throws DiskCacheAdapter.WriteException;
    
    void writeSignedFixedLongList(final int n, final List<Long> list, final boolean b) throws DiskCacheAdapter.WriteException;
}
