/*
 * Walk estimate held in whole minutes with value equality: two instances are equal exactly when
 * their minutes match, and hashCode uses the same field.
 */
package unnamed;

public final class WalkDuration implements WalkEstimate {
    public final int minutes;

    public WalkDuration(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof WalkDuration)) {
            return false;
        }
        WalkDuration other = (WalkDuration) that;
        return minutes == other.minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(minutes);
    }

    @Override
    public final String toString() {
        // The text is built by HashMix.k from "Walk(minutes=", the minutes and ")".
        return HashMix.k(minutes, "Walk(minutes=", ")");
    }
}
