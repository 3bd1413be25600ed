/*
 * Value holder that wraps a list of slots as one CurrentSlotState, with equality, hash and text
 * all taken from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class InClass extends CurrentSlotState {

    public final ArrayList slots;

    public InClass(ArrayList arrayList) {
        // The list is stored as given, not copied, so later changes to it also change equals and
        // hashCode.
        this.slots = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InClass) && this.slots.equals(((InClass) obj).slots);
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "InClass(slots=" + this.slots + ")";
    }
}
