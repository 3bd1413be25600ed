/*
 * Immutable value pairing an enabled flag with a set of offsets, compared, hashed and printed by
 * both fields.
 */
package unnamed;

import java.util.Set;

public final class AssignmentSyncValues {
    public final boolean enabled;
    public final Set offsets;

    public AssignmentSyncValues(Set set, boolean z) {
        // getClass() throws NullPointerException on a null set, so offsets is never null, which
        // hashCode relies on.
        set.getClass();
        this.enabled = z;
        this.offsets = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentSyncValues)) {
            return false;
        }
        AssignmentSyncValues assignmentSyncValues = (AssignmentSyncValues) obj;
        if (this.enabled != assignmentSyncValues.enabled) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.offsets, assignmentSyncValues.offsets);
    }

    @Override
    public final int hashCode() {
        // Example: enabled=true contributes Boolean.hashCode 1231 times 31, and the set's own hash
        // is added to that.
        return this.offsets.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "AssignmentSyncValues(enabled=" + this.enabled + ", offsets=" + this.offsets + ")";
    }
}
