/*
 * Immutable pair of flags, taken and changed, compared by value: two Outcomes are equal exactly
 * when both flags match.
 */
package unnamed;

public final class Outcome {

    public final boolean taken;
    public final boolean changed;

    public Outcome(boolean z, boolean z2) {
        this.taken = z;
        this.changed = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Outcome) && this.taken == ((Outcome) obj).taken && this.changed == ((Outcome) obj).changed;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: taken true and changed false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.changed) + (Boolean.hashCode(this.taken) * 31);
    }

    @Override
    public final String toString() {
        return "Outcome(taken=" + this.taken + ", changed=" + this.changed + ")";
    }
}
