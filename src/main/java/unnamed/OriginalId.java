/*
 * Value type that identifies an item by folder, numeric uid and part id. equals compares all three
 * fields, and hashCode and toString use the same fields.
 */
package unnamed;

public final class OriginalId {
    public final String folder;
    public final long uid;
    public final String partId;

    public OriginalId(String folder, String partId, long uid) {
        this.folder = folder;
        this.uid = uid;
        this.partId = partId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalId)) {
            return false;
        }
        OriginalId other = (OriginalId) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.folder, other.folder)) {
            return false;
        }
        if (this.uid != other.uid) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.partId, other.partId);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on partId and folder, so both must be non-null to hash, even
        // though equals compares them through areEqual.
        return this.partId.hashCode() + GeneralUtils.hashCombine(this.folder.hashCode() * 31, 31, this.uid);
    }

    @Override
    public final String toString() {
        return "Original(folder=" + this.folder + ", uid=" + this.uid + ", partId=" + this.partId + ")";
    }
}
