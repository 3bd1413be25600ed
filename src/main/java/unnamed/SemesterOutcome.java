/*
 * Value object grouping four collections: tombstones, a merged list, a list to upload and a set of
 * server-known numbers. Its equality, hash and text form are built from all four fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SemesterOutcome {
    public final Set tombstones;
    public final List merged;
    public final List toUpload;
    public final Set serverKnownNos;

    public SemesterOutcome(Set tombstones, List merged, List toUpload, Set serverKnownNos) {
        // Only toUpload and serverKnownNos are null-checked here. equals and hashCode also call
        // methods on tombstones and merged, so those must be non-null as well.
        toUpload.getClass();
        serverKnownNos.getClass();
        this.tombstones = tombstones;
        this.merged = merged;
        this.toUpload = toUpload;
        this.serverKnownNos = serverKnownNos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SemesterOutcome) {
                SemesterOutcome other = (SemesterOutcome) obj;
                if (this.tombstones.equals(other.tombstones) && this.merged.equals(other.merged) && Objects2.equal(this.toUpload, other.toUpload) && Objects2.equal(this.serverKnownNos, other.serverKnownNos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds tombstones, merged and toUpload in that order through BooleanHash.combine with
        // factor 31, then adds the hash of serverKnownNos.
        int iHashCode = this.tombstones.hashCode() * 31;
        return this.serverKnownNos.hashCode() + BooleanHash.combine(this.toUpload, BooleanHash.combine(this.merged, iHashCode, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SemesterOutcome(tombstones=" + this.tombstones + ", merged=" + this.merged + ", toUpload=" + this.toUpload + ", serverKnownNos=" + this.serverKnownNos + ")";
    }
}
