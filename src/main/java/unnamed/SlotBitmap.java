/*
 * Stores up to ten int slots with a bit mask that records which slots were set, so an unset slot
 * can be told apart from a stored zero.
 */
package unnamed;

public final class SlotBitmap {
    public final int[] values = new int[10];
    public int mask;

    public final void setSlot(int index, int value) {
        // An index outside 0 to 9 is silently ignored. Setting slot 3, for example, sets mask bit
        // 8.
        if (index >= 0) {
            int[] values = this.values;
            if (index < values.length) {
                this.mask = (1 << index) | this.mask;
                values[index] = value;
            }
        }
    }

    public final int getSlotFour() {
        // Bit 16 is set only by setSlot(4, ...). Without it, 65535 is returned.
        if ((this.mask & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }
}
