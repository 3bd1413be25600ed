/*
 * Value object holding one ItemData as a CurrentSlotState; equality, hashing and the text form all
 * derive from that single item.
 */
package unnamed;

public final class AfterLast extends CurrentSlotState {
    /**
     * Must be non-null, since equals and hashCode both call its methods without a null check.
     */
    public final ItemData previous;

    public AfterLast(ItemData itemData) {
        this.previous = (ItemData) itemData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AfterLast) {
                AfterLast range = (AfterLast) obj;
                if (this.previous.equals(range.previous)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.previous.hashCode();
    }

    @Override
    public final String toString() {
        return "AfterLast(previous=" + this.previous + ")";
    }
}
