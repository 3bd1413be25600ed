/*
 * Orders items so that those without flag 4 come first. Within the same flag state, lower priority
 * comes first, and equal priorities are ordered by the lower sequenceNumber.
 */
package unnamed;

public final class PrioritizedItem extends PriorityBase implements Comparable {
    public long sequenceNumber;

    @Override
    public final int compareTo(Object obj) {
        PrioritizedItem prioritised = (PrioritizedItem) obj;
        long diff;
        // When the flag states differ, an item without flag 4 returns -1 and an item with it falls
        // through to 1.
        if (hasFlag(4) != prioritised.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            // Example: priorities 3 and 3, then sequence numbers 5 and 7, give diff -2, so the
            // result is -1.
            diff = this.priority - prioritised.priority;
            if (diff == 0) {
                diff = this.sequenceNumber - prioritised.sequenceNumber;
                if (diff == 0) {
                    return 0;
                }
            }
            if (diff <= 0) {
                return -1;
            }
        }
        return 1;
    }

    public PrioritizedItem(int handler) {
        super(handler);
    }
}
