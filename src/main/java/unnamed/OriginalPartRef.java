/*
 * Value type naming a part by folder, numeric uid and part id. Equality, hashing and the text form
 * all use these three fields, so two refs with the same values are interchangeable as map keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalPartRef implements OriginalRef {
    public final String folder;
    public final long uid;
    public final String partId;

    public OriginalPartRef(String folder, String partId, long uid) {
        // getClass() throws a NullPointerException for a null folder or part id, so neither can be
        // null afterwards.
        folder.getClass();
        partId.getClass();
        this.folder = folder;
        this.uid = uid;
        this.partId = partId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OriginalPartRef)) {
                return false;
            }
            OriginalPartRef originalPartRef = (OriginalPartRef) obj;
            if (!Intrinsics.areEqual(this.folder, originalPartRef.folder)) {
                return false;
            }
            if (this.uid != originalPartRef.uid) {
                return false;
            }
            if (!Intrinsics.areEqual(this.partId, originalPartRef.partId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The folder hash times 31 is combined with the uid by GeneralUtils.hashLong, and the part
        // id's hash is added to that result.
        int hashCode = GeneralUtils.hashLong(this.folder.hashCode() * 31, 31, this.uid);
        return this.partId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Original(folder=" + this.folder + ", uid=" + this.uid + ", partId=" + this.partId + ")";
    }
}
