/*
 * A value holder of four sets whose equals, hashCode and toString each cover all four sets in the
 * same order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ServerIgnores {
    /**
     * Typed as any Set, while the other three are LinkedHashSet and so keep insertion order when
     * iterated or printed.
     */
    public final Set semesters;
    public final LinkedHashSet keys;
    public final LinkedHashSet listed;
    public final LinkedHashSet decided;

    /**
     * The sets are stored as given, without copying, so later changes to the caller's sets are
     * visible here.
     */
    public ServerIgnores(Set set, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, LinkedHashSet linkedHashSet3) {
        this.semesters = set;
        this.keys = linkedHashSet;
        this.listed = linkedHashSet2;
        this.decided = linkedHashSet3;
    }

    @Override
    public final boolean equals(Object other) {
        // Set equality ignores order. Two holders with the same elements inserted in a different
        // order are equal even though their toString output differs.
        if (this != other) {
            if (other instanceof ServerIgnores) {
                ServerIgnores serverIgnores = (ServerIgnores) other;
                if (this.semesters.equals(serverIgnores.semesters) && this.keys.equals(serverIgnores.keys) && this.listed.equals(serverIgnores.listed) && this.decided.equals(serverIgnores.decided)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the set hashes with the usual multiplier 31. For example, hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        int n = this.semesters.hashCode();
        n = n * 31 + this.keys.hashCode();
        n = n * 31 + this.listed.hashCode();
        return n * 31 + this.decided.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerIgnores(semesters=" + this.semesters + ", keys=" + this.keys + ", listed=" + this.listed + ", decided=" + this.decided + ")";
    }
}
