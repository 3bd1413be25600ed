/*
 * Holds protobuf-encoded fields as parallel tag and value arrays; each tag packs the field number
 * above three wire-type bits. storeField appends entries when the set is mutable.
 * computeSerializedSize adds up their encoded size and caches it, and writeTo emits them to the
 * output stream held by a TransformNode. Nested groups are themselves instances of this class, so
 * size, writing and equality all recurse.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared empty instance whose mutable flag is false, so storeField on it goes to
     * Unreachable.fail.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means not yet computed. computeSerializedSize caches its total here.
     */
    public int memoizedSize = -1;
    /**
     * The number of live entries. Array slots from count onward are unused capacity.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows both arrays together, and only when minCapacity exceeds their length. The new size is
     * the larger of minCapacity and count*1.5, with a floor of 8. Example: count 8, length 8 and
     * minCapacity 9 give 8 + 4 = 12, so both arrays get 12 slots. A set with count 0 and
     * zero-length arrays asking for 1 gets 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int half = currentCount / 2;
            int grown = currentCount + half;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            int newCapacity = 8;
            if (minCapacity >= 8) {
                newCapacity = minCapacity;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    /**
     * Sizes each entry by wire type. A varint adds the tag size plus the value's varint size.
     * Fixed64 and fixed32 use fixed sizes, and length-delimited uses the bytes size. A group
     * counts its tag twice, for start and end, plus the nested set's size. Any other wire type
     * throws IllegalStateException.
     */
    public final int computeSerializedSize() {
        int tagSize;
        int valueSize;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long value = ((Long) this.values[index]).longValue();
                tagSize = CodedOutputStream.computeTagSize(fieldNumber);
                valueSize = CodedOutputStream.computeUInt64SizeNoTag(value);
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                size += CodedOutputStream.computeFixed64Size(fieldNumber);
                continue;
            } else if (wireType == 2) {
                size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.values[index]);
                continue;
            } else if (wireType == 3) {
                tagSize = CodedOutputStream.computeTagSize(fieldNumber) * 2;
                valueSize = ((UnknownFieldSet) this.values[index]).computeSerializedSize();
            } else {
                if (wireType != 5) {
                    throw new IllegalStateException(Messages.invalidWireType());
                }
                ((Integer) this.values[index]).intValue();
                size += CodedOutputStream.computeFixed32Size(fieldNumber);
                continue;
            }
            size = valueSize + tagSize + size;
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Appends one tag and value after making room; on an immutable set it calls Unreachable.fail
     * and stores nothing. The value's class must match the tag's wire type, since size and writing
     * cast by it: Long for 0 and 1, ByteString for 2, UnknownFieldSet for 3, Integer for 5.
     */
    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            Unreachable.fail();
            return;
        }
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int position = this.count;
        currentTags[position] = tag;
        this.values[position] = value;
        this.count = position + 1;
    }

    /**
     * Writes entries in the order they were stored. An empty set writes nothing, even with a null
     * node. Groups are framed by a start tag (wire type 3) and an end tag (wire type 4) around the
     * nested set's own fields; other wire types throw.
     */
    public final void writeTo(TransformNode transformNode) {
        if (this.count != 0) {
            if (transformNode == null) {
                // throw null raises a NullPointerException.
                throw null;
            }
            CodedOutputStream codedOutputStream = (CodedOutputStream) transformNode.output;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.values[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    long longValue = ((Long) value).longValue();
                    codedOutputStream.writeTag(fieldNumber, 0);
                    codedOutputStream.writeUInt64NoTag(longValue);
                } else if (wireType == 1) {
                    long longValue = ((Long) value).longValue();
                    codedOutputStream.writeTag(fieldNumber, 1);
                    codedOutputStream.writeFixed64NoTag(longValue);
                } else if (wireType == 2) {
                    transformNode.writeBytes(fieldNumber, (ByteString) value);
                } else if (wireType != 3) {
                    if (wireType != 5) {
                        throw new RuntimeException(Messages.invalidWireType());
                    }
                    int intValue = ((Integer) value).intValue();
                    codedOutputStream.writeTag(fieldNumber, 5);
                    codedOutputStream.writeFixed32NoTag(intValue);
                } else {
                    codedOutputStream.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(transformNode);
                    codedOutputStream.writeTag(fieldNumber, 4);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int size = this.count;
        if (size != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        int valueIndex = 0;
        for (int tagIndex = 0; tagIndex < size; tagIndex++) {
            if (ownTags[tagIndex] != otherTags[tagIndex]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        while (valueIndex < valueCount) {
            if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                return false;
            }
            valueIndex++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valuesHash = 17;
        int result = (527 + this.count) * 31;
        int tagsHash = 17;
        for (int index = 0; index < this.count; index++) {
            tagsHash = (tagsHash * 31) + this.tags[index];
        }
        int combined = (result + tagsHash) * 31;
        for (int index = 0; index < this.count; index++) {
            valuesHash = (valuesHash * 31) + this.values[index].hashCode();
        }
        return combined + valuesHash;
    }
}
