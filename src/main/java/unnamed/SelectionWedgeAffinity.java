/*
 * Immutable value that pairs a start and an end SelectionAffinity, with equality, hashing and text
 * all built from both.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final SelectionAffinity startAffinity;
    public final SelectionAffinity endAffinity;

    public SelectionWedgeAffinity(SelectionAffinity startAffinity, SelectionAffinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object object) {
        SelectionWedgeAffinity other;
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionWedgeAffinity)) {
            return false;
        }
        // The affinities are compared with ==, so two wedges are equal only when they hold the
        // very same start and end instances.
        if (this.startAffinity != (other = (SelectionWedgeAffinity) object).startAffinity) {
            return false;
        }
        return this.endAffinity == other.endAffinity;
    }

    @Override
    public final int hashCode() {
        // The two hashes combine as start*31 + end, so hashes 1 and 2 give 33; a null affinity
        // throws NullPointerException here.
        return this.startAffinity.hashCode() * 31 + this.endAffinity.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + (Object) this.startAffinity + ", endAffinity="
                + (Object) this.endAffinity + ')';
    }
}
