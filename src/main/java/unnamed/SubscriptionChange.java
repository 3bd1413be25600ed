/*
 * Value object for two flags; equality, hashing and text form all use both flags. hashCode is 31
 * times the hash of changed plus the hash of firstSubscription. With Boolean hashes 1231 and 1237,
 * (true, false) gives 1231*31 + 1237 = 39398.
 */
package unnamed;

public final class SubscriptionChange {
    public final boolean changed;
    public final boolean firstSubscription;

    public SubscriptionChange(boolean changed, boolean firstSubscription) {
        this.changed = changed;
        this.firstSubscription = firstSubscription;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise another type, or any flag that differs,
        // gives false.
        if (this != other) {
            if (other instanceof SubscriptionChange) {
                SubscriptionChange change = (SubscriptionChange) other;
                if (this.changed == change.changed && this.firstSubscription == change.firstSubscription) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.changed) * 31;
        return Boolean.hashCode(this.firstSubscription) + hash;
    }

    @Override
    public final String toString() {
        return "Change(changed=" + this.changed + ", firstSubscription=" + this.firstSubscription + ")";
    }
}
