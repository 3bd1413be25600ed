/*
 * Decides whether a sync event batch lets a read marker move forward: findUnread returns the
 * shared NoAdvance instance unless the batch passes every check, and then returns an Advance
 * carrying the batch's end id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BulletinTypeFilter {
    public static final BulletinTypeFilter INSTANCE = new BulletinTypeFilter();
    /**
     * Event types that count as bulletin events; any other type in the batch blocks advancing.
     */
    public static final Set bulletinTypes = ArrayOps.setOf(new String[]{"assignment", "bulletin_subscription", "bulletin_state", "bulletin_match"});

    // Advances only for a complete single-id batch whose events are all newer than the threshold and all bulletin types.
    public static ReadMarkerUpdate findUnread(SyncEventBatch batch, long threshold) {
        Object found;
        ReadMarkerUpdate noAdvance = NoAdvance.INSTANCE;
        if (batch != null) {
            long startId = batch.startId;
            long endId = batch.endId;
            ArrayList events = batch.events;
            // Only a batch with no further pages that covers a single id qualifies; startId 5 with
            // endId 6 gives no advance.
            if (!batch.hasMore && endId == startId) {
                SyncEvent last = (SyncEvent) ListUtils.lastOrNull(events);
                if (last == null || last.id != startId) return noAdvance;
                if (!events.isEmpty()) {
                    for (Object event : events) {
                        // The test is inclusive, so with threshold 10 an event of id 10 already
                        // blocks advancing.
                        if (((SyncEvent) event).id <= threshold) {
                            return noAdvance;
                        }
                    }
                }
                if (!events.isEmpty()) {
                    Iterator it = events.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // found ends as the first event whose type is outside bulletinTypes,
                            // or null when every type is inside.
                            if (!BulletinTypeFilter.bulletinTypes.contains(((SyncEvent) next).type)) {
                                found = next;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    if (found != null) {
                        return noAdvance;
                    }
                }
                // Example: threshold 10, startId and endId 12, and one event of id 12 and type
                // assignment gives Advance(12).
                return new Advance(endId);
            }
        }
        return noAdvance;
    }
}
