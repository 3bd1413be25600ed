/*
 * Tracks a position in a playback queue: a window index, a sequence bound taken from the
 * constructor key, and the last grouped key seen. shouldReport returns true only when an event's
 * period is newer than that stored key, judged by sequence, timeline order and then group and item
 * indices. updatePeriodIndex moves the window index from an old timeline to a new one. It reports
 * whether the holder still resolves there. While mapping, it reuses the queue's shared window and
 * period objects.
 */
package unnamed;

public final class MediaPeriodHolder {
    public boolean hasEnded;
    public boolean isPrepared;
    public SelectionKey lastPeriodInfo;
    public final NavState queue;
    public final String periodId;
    public int windowIndex;
    public long durationUs;

    public MediaPeriodHolder(NavState queue, String periodId, int windowIndex, SelectionKey d) {

        this.queue = queue;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // A value of -1 means no sequence bound, and shouldReport then returns false for any event
        // that carries a period key.
        this.durationUs = d == null ? -1L : d.sequence;

        // Only grouped keys are kept as the last period info.
        if (d != null && d.isGrouped()) {
            this.lastPeriodInfo = d;
        }
    }

    public final boolean shouldReport(PeriodInfo key) {
        SelectionKey periodKey = key.periodKey;
        PlaybackTimeline timeline = key.timeline;

        // Without a period key, only a change of window index counts as reportable.
        if (periodKey == null) {
            if (this.windowIndex == key.windowIndex) {
                return false;
            }
        } else {
            long durationUs = this.durationUs;
            if (durationUs == -1L) {
                return false;
            }

            // Sequences above the stored bound are reported at once; the checks below apply only
            // at or below it.
            if (periodKey.sequence <= durationUs) {
                SelectionKey last = this.lastPeriodInfo;
                if (last == null) {
                    return false;
                }

                int lastGroup = last.groupIndex;
                int newIndex = timeline.indexOf(periodKey.uid);
                int lastIndex = timeline.indexOf(last.uid);

                // An earlier sequence or an earlier timeline position means the event predates the
                // last key.
                if (periodKey.sequence < last.sequence || newIndex < lastIndex) {
                    return false;
                }

                // At the same timeline position the group and item decide: with the last key at
                // group 2 item 1, group 2 item 3 or any group 3 passes, but group 2 item 1 does
                // not.
                if (newIndex <= lastIndex) {
                    if (periodKey.isGrouped()) {
                        int group = periodKey.groupIndex;
                        int item = periodKey.itemIndex;
                        if (group <= lastGroup && (group != lastGroup || item <= last.itemIndex)) {
                            return false;
                        }
                    } else {
                        // Ungrouped keys are rejected when their next group index is set and is
                        // not past the last group.
                        int nextGroup = periodKey.nextGroupIndex;
                        if (nextGroup != -1 && nextGroup <= lastGroup) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean updatePeriodIndex(PlaybackTimeline oldTimeline, PlaybackTimeline newTimeline) {
        int index = this.windowIndex;
        l1: {
            if (index < oldTimeline.windowCount()) {
                NavState navState = this.queue;
                TimelineWindow window = navState.window;
                oldTimeline.fillWindow(index, window);
                // Maps the window through the first of its periods that still exists in the new
                // timeline, taking that period's window index there.
                for (int l = window.firstPeriodIndex; l <= window.lastPeriodIndex; ++l) {
                    int i = newTimeline.indexOf(oldTimeline.periodUid(l));
                    if (i != -1) {
                        index = newTimeline.periodAt(i, navState.period, false).windowIndex;
                        break l1;
                    }
                }
                // None of the window's periods survived, so the holder loses its window.
                index = -1;
            } else if (index >= newTimeline.windowCount()) {
                index = -1;
            }
        }

        this.windowIndex = index;
        if (index != -1) {
            SelectionKey last = this.lastPeriodInfo;
            // Valid only if the window resolved and any stored last key still exists in the new
            // timeline.
            if (last == null || newTimeline.indexOf(last.uid) != -1) {
                return true;
            }
        }
        return false;
    }
}
