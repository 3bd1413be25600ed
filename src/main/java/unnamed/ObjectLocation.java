/*
 * Value object pairing an integer group with an optional data offset, compared field by field.
 */
package unnamed;

public final class ObjectLocation {

    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int i, Integer offset) {
        this.group = i;
        this.dataOffset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ObjectLocation other)) return false;
        if (group != other.group) return false;
        // Null-safe comparison, so two null offsets are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dataOffset, other.dataOffset)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: group 2 with offset 5 hashes to 2*31+5 = 67, and a null offset contributes 0.
        int h = Integer.hashCode(group) * 31;
        Integer o = dataOffset;
        int h2 = o == null ? 0 : o.hashCode();
        return h + h2;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")";
    }
}
