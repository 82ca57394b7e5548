/*
 * Holds raw protobuf-style fields as parallel arrays of tags and values; each tag packs the field
 * number above three low wire-type bits. storeField appends fields while the set is mutable,
 * makeImmutable freezes it, and mergeFrom builds a new set by concatenation. The size methods
 * cache their result in memoizedSize. writeTo and writeFields stream the fields to a FieldWriter
 * in the order that writer asks for, and writeTo recurses into nested group sets.
 */
package o;

import java.util.Arrays;

public final class FieldSet {
    /**
     * Shared empty set created immutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed. Both size methods read and fill this one cache, so whichever runs
     * first decides what the other returns.
     */
    private int memoizedSize = -1;
    /**
     * Number of used slots; the arrays may be longer than this.
     */
    private int count;
    /**
     * Each entry is fieldNumber << 3 | wireType. For example, 18 is field 2 with wire type 2,
     * whose value is stored as a ByteString.
     */
    private int[] tags;
    private Object[] objects;
    private boolean mutable;

    public static FieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static FieldSet newInstance() {
        return new FieldSet();
    }

    /**
     * Returns a new mutable set with the first set's fields followed by the second's, and leaves
     * both inputs unchanged. For example, counts 2 and 3 give a set of 5 whose arrays are exactly
     * full, so the next storeField grows them.
     */
    static FieldSet mergeFrom(FieldSet fieldSet, FieldSet fieldSet2) {
        int i = fieldSet.count + fieldSet2.count;
        int[] copyOf = Arrays.copyOf(fieldSet.tags, i);
        System.arraycopy(fieldSet2.tags, 0, copyOf, fieldSet.count, fieldSet2.count);
        Object[] copyOf2 = Arrays.copyOf(fieldSet.objects, i);
        System.arraycopy(fieldSet2.objects, 0, copyOf2, fieldSet.count, fieldSet2.count);
        return new FieldSet(i, copyOf, copyOf2, true);
    }

    private FieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    private FieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.mutable = z;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    /**
     * Passes each value whole to the writer under its field number, without looking at the wire
     * type; descending order walks the arrays backward.
     */
    final void writeFields(FieldWriter fieldWriter) throws SizeComputer.OutputException {
        if (fieldWriter.getOrder() == Order.Direction.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                fieldWriter.writeField(this.tags[i] >>> 3, this.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < this.count; i2++) {
            fieldWriter.writeField(this.tags[i2] >>> 3, this.objects[i2]);
        }
    }

    /**
     * Writes fields in storage order, or reversed when the writer wants descending order; an empty
     * set writes nothing.
     */
    public final void writeTo(FieldWriter fieldWriter) throws SizeComputer.OutputException {
        if (this.count == 0) {
            return;
        }
        if (fieldWriter.getOrder() == Order.Direction.ASCENDING) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.objects[i], fieldWriter);
            }
            return;
        }
        for (int i2 = this.count - 1; i2 >= 0; i2--) {
            writeField(this.tags[i2], this.objects[i2], fieldWriter);
        }
    }

    private static void writeField(int i, Object obj, FieldWriter fieldWriter) throws SizeComputer.OutputException {
        int i2 = i >>> 3;
        // A group is stored as one nested FieldSet under type 3, so wire type 4 (end group) never
        // appears alone. Type 4 and any unknown type throw.
        switch (i & 7) {
            case 0:
                fieldWriter.writeVarint64(i2, (Long) obj);
                return;
            case 1:
                fieldWriter.writeFixed64(i2, (Long) obj);
                return;
            case 2:
                fieldWriter.writeBytes(i2, (ByteString) obj);
                return;
            case 3:
                if (fieldWriter.getOrder() == Order.Direction.ASCENDING) {
                    fieldWriter.writeStartGroup(i2);
                    ((FieldSet) obj).writeTo(fieldWriter);
                    fieldWriter.writeEndGroup(i2);
                    return;
                }
                // In descending order the group comes out backward: end marker first, then its
                // reversed contents, then the start marker. Read back to front, this gives the
                // normal sequence.
                fieldWriter.writeEndGroup(i2);
                ((FieldSet) obj).writeTo(fieldWriter);
                fieldWriter.writeStartGroup(i2);
                return;
            case 4:
            default:
                throw new RuntimeException(InvalidInputException.invalidWireType());
            case 5:
                fieldWriter.writeFixed32(i2, (Integer) obj);
                return;
        }
    }

    /**
     * Casts every value to ByteString and sizes it as a bytes field, so it suits only sets whose
     * values are all ByteStrings.
     */
    public final int getSerializedSizeLite() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 += SizeComputer.computeBytesSize(this.tags[i3] >>> 3, (ByteString) this.objects[i3]);
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                i2 += SizeComputer.computeVarint64Size(i5, (Long) this.objects[i3]);
            } else if (i6 == 1) {
                i2 += SizeComputer.computeFixed64Size(i5, (Long) this.objects[i3]);
            } else if (i6 == 2) {
                i2 += SizeComputer.computeMessageSize(i5, (ByteString) this.objects[i3]);
            } else if (i6 == 3) {
                // A group pays for its tag twice, once for the start marker and once for the end
                // marker, plus the nested set's own size.
                i2 += (SizeComputer.computeTagSize(i5) << 1) + ((FieldSet) this.objects[i3]).getSerializedSize();
            } else if (i6 == 5) {
                i2 += SizeComputer.computeFixed32Size(i5, (Integer) this.objects[i3]);
            } else {
                throw new IllegalStateException(InvalidInputException.invalidWireType());
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on order: the same fields stored in a different order compare unequal.
        if (obj != null && (obj instanceof FieldSet)) {
            FieldSet fieldSet = (FieldSet) obj;
            int i = this.count;
            if (i != fieldSet.count) {
                return false;
            }
            int[] iArr = this.tags;
            int[] iArr2 = fieldSet.tags;
            for (int i3 = 0; i3 < i; i3++) {
                if (iArr[i3] != iArr2[i3]) {
                    return false;
                }
            }
            Object[] objArr = this.objects;
            Object[] objArr2 = fieldSet.objects;
            int i4 = this.count;
            for (int i2 = 0; i2 < i4; i2++) {
                if (!objArr[i2].equals(objArr2[i2])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.count;
        int[] iArr = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + iArr[i3];
        }
        Object[] objArr = this.objects;
        int i4 = this.count;
        int i5 = 17;
        for (int i6 = 0; i6 < i4; i6++) {
            i5 = (i5 * 31) + objArr[i6].hashCode();
        }
        // Mixes the count, the tag sequence and the value sequence, so sets that are equal under
        // equals get equal hashes.
        return ((((527 + i) * 31) + i2) * 31) + i5;
    }

    final void printWithIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            TextFormatter.printField(sb, i, String.valueOf(this.tags[i2] >>> 3), this.objects[i2]);
        }
    }

    final void storeField(int i, Object obj) {
        if (this.mutable) {
            int i2 = this.count;
            int[] iArr = this.tags;
            if (i2 == iArr.length) {
                // Grows by 8 slots while fewer than 4 are used, otherwise by half: a full 8
                // becomes 12, then 18.
                int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
                this.tags = Arrays.copyOf(iArr, i3);
                this.objects = Arrays.copyOf(this.objects, i3);
            }
            int[] iArr2 = this.tags;
            int i4 = this.count;
            iArr2[i4] = i;
            this.objects[i4] = obj;
            this.count = i4 + 1;
            return;
        }
        // Reached once makeImmutable has run, and always for the default instance.
        throw new UnsupportedOperationException();
    }
}
