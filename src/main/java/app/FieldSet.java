/*
 * Map from field descriptors to values that checks every value against the descriptor's Java type
 * before storing it, and that can be locked into an immutable state. setField validates and stores
 * values, copying repeated values into a new ArrayList. clone builds a new mutable set by
 * replaying every entry of the backing map, from both its array part and its overflow part,
 * through setField. Equality and hashing go to the backing map.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FieldSet<T extends FieldInfo<T>> {
    /**
     * Shared empty instance, built with capacity 0 and locked in its constructor.
     */
    private static final FieldSet EMPTY_IMMUTABLE = new FieldSet(true);
    /**
     * Set when a stored value is a LazyValue; clone copies it across.
     */
    private boolean hasLazyField;
    private boolean isImmutable;
    final FieldMap<T, Object> fields;

    private FieldSet() {
        this.fields = new SortedFieldMap(16);
    }

    /**
     * Picks the accepted classes by the ordinal of the descriptor's Java type. For example,
     * ordinal 6 accepts ByteData or byte[], ordinal 7 accepts Integer or EnumValue, and ordinal 8
     * accepts ProtoMessage or LazyValue. Any ordinal outside 0 to 8 matches nothing, so the value
     * is rejected with an IllegalArgumentException that gives the field number, the Java type and
     * the value's class.
     */
    private static final void checkType(FieldInfo descriptor, Object obj) {
        boolean z;
        FieldType fieldType = descriptor.getFieldType();
        NullChecks.checkNotNull(obj);
        FieldType doubleType = FieldType.DOUBLE;
        JavaType intType = JavaType.INT;
        switch (fieldType.getJavaType().ordinal()) {
            case 0:
                z = obj instanceof Integer;
                break;
            case 1:
                z = obj instanceof Long;
                break;
            case 2:
                z = obj instanceof Float;
                break;
            case 3:
                z = obj instanceof Double;
                break;
            case 4:
                z = obj instanceof Boolean;
                break;
            case 5:
                z = obj instanceof String;
                break;
            case 6:
                z = (obj instanceof ByteData) || (obj instanceof byte[]);
                break;
            case 7:
                z = (obj instanceof Integer) || (obj instanceof EnumValue);
                break;
            case 8:
                z = (obj instanceof common.ProtoMessage) || (obj instanceof LazyValue);
                break;
            default:
                z = false;
                break;
        }
        if (!z) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", descriptor.getNumber(), descriptor.getFieldType().getJavaType(), obj.getClass().getName()));
        }
    }

    public static <T extends FieldInfo<T>> FieldSet<T> emptySet() {
        throw null;
    }

    /**
     * Idempotent: the backing map is locked only on the first call.
     */
    public final void makeImmutable() {
        if (!this.isImmutable) {
            this.fields.lock();
            this.isImmutable = true;
        }
    }

    /**
     * A repeated field needs a List. Its elements are copied into a new ArrayList and each one is
     * type-checked, so later changes to the caller's list do not reach this set. A non-List value,
     * or a mistyped element, throws IllegalArgumentException before anything is stored.
     */
    public final void setField(T t, Object obj) {
        if (t.isRepeated()) {
            if (obj instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    checkType(t, arrayList.get(i));
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            checkType(t, obj);
        }
        // Only a single LazyValue sets the flag. Repeated values are an ArrayList by this point,
        // so they leave the flag as it was.
        if (obj instanceof LazyValue) {
            this.hasLazyField = true;
        }
        this.fields.put(t, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    private FieldSet(boolean z) {
        this.fields = new SortedFieldMap(0);
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.arraySize(); i++) {
            Map.Entry entry = this.fields.arrayEntryAt(i);
            fieldSet.setField((FieldInfo) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : this.fields.overflowEntries()) {
            fieldSet.setField((FieldInfo) entry2.getKey(), entry2.getValue());
        }
        fieldSet.hasLazyField = this.hasLazyField;
        return fieldSet;
    }
}
