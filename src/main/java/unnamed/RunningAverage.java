/*
 * Tracks the latest position per slot key for one batch sequence and reports their mean.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class RunningAverage {

    public int lastSeq;
    public final HashMap samples;

    public RunningAverage() {
        this.lastSeq = -1;
        this.samples = new HashMap();
    }

    public final Float average() {
        HashMap map = this.samples;
        if (map.isEmpty()) {
            return null;
        }
        Collection values = map.values();
        values.getClass();
        int total = 0;
        for (Object it : values) {
            total += ((Number) it).intValue();
        }
        // The integer sum is divided as a float, so positions 3 and 6 give 4.5, and an empty map
        // gives null.
        return (float) total / map.size();
    }

    public final void update(SlotBatch batch) {
        batch.getClass();
        int seq = batch.sequence;
        int previousSeq = this.lastSeq;
        HashMap map = this.samples;
        // A new sequence discards all earlier samples, and within a sequence a repeated key
        // overwrites its value.
        if (seq != previousSeq) {
            map.clear();
            this.lastSeq = seq;
        }
        for (CourseSlot slot : (List<CourseSlot>) batch.slots) {
            map.put(slot.key, slot.position + batch.offset);
        }
    }
}
