/*
 * A step carrying one long target; two Advance objects are equal exactly when their targets match,
 * and hashCode uses Long.hashCode of the target so it agrees with equals.
 */
package unnamed;

public final class Advance implements ClockStep {
    public final long target;

    public Advance(long target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Advance)) {
            return false;
        }
        return this.target == ((Advance) obj).target;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.target);
    }

    @Override
    public final String toString() {
        return TextJoin.wrap("Advance(to=", ")", this.target);
    }
}
