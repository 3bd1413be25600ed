/*
 * Enumerates a slot table's slots array from index 0 upward, one element per nextElement() call.
 */
package unnamed;

import java.util.Enumeration;
import androidx.compose.runtime.SlotTable;

public final class SlotEnumerator implements Enumeration {
    public final SlotTable source;
    public int index;

    public SlotEnumerator(SlotTable slotTable) {
        this.source = slotTable;
        this.index = 0;
    }

    @Override
    public final boolean hasMoreElements() {
        // The length is read on each call, so it reflects whatever array the table holds at that
        // moment.
        return this.index < source.slots.length;
    }

    @Override
    public final Object nextElement() {
        int current = this.index;
        ContentProvider[] slots = this.source.slots;
        if (current < slots.length) {
            this.index = current + 1;
            return slots[current];
        } else {
            // Past the end, the helper is called to signal that there is no further element.
            Preconditions.noSuchElement();
            return null;
        }
    }
}
