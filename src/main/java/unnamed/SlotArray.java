/*
 * Wraps a fixed array of Slot children as a SlotContainer.
 */
package unnamed;

public final class SlotArray implements SlotContainer {
    public final Slot[] children;

    public SlotArray(Slot[] slots) {
        this.children = slots;
    }
}
