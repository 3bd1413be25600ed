/*
 * Shows a placeholder timeline until the wrapped source reports its content, and keeps at most one
 * pending period whose id and seek position are adjusted once that content arrives. The
 * constructor uses the source's initial timeline if there is one; otherwise it builds a
 * single-item placeholder with default window and period ids. createPeriod records the pending
 * period and starts preparing the child. onTimelineChanged swaps in the content, projects the
 * pending position into it and remaps the period id, while translatePeriodId maps ids back the
 * other way.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.upstream.Allocator;

/**
 * Wraps a [SourceWrapper] to expose a placeholder or player-provided [Timeline] to the player.
 *
 * This class allows to provide an initial timeline and update it later when the
 * wrapped source reports its real timeline.
 */
public final class TimelineHolder extends ForwardingSource {
    /**
     * When this is true, onPrepareStarted skips preparing the child, and the first createPeriod
     * prepares it instead.
     */
    public final boolean timelineDisabled;
    public TimelineState timeline;
    public final Window2 window;
    public final Period period;
    public boolean hasTimeline;
    /**
     * This is set after the first onTimelineChanged. From then on, createPeriod maps period ids at
     * once, and later timelines only replace the content.
     */
    public boolean resetPending;
    public PeriodHolder pendingPeriod;
    public boolean started;

    public TimelineHolder(SourceWrapper source, boolean allowDynamicTimeline) {
        super(source);
        timelineDisabled = allowDynamicTimeline && source.isTimelineSupported();
        window = new Window2();
        period = new Period();
        Timeline initialTimeline = source.getInitialTimeline();
        // A real initial timeline gets null ids, so createPeriod and translatePeriodId, which both
        // check that periodId is non-null, do no id remapping.
        if (initialTimeline != null) {
            timeline = new TimelineState(initialTimeline, /* windowId= */ null, /* defaultPeriodId= */ null);
            hasTimeline = true;
        } else {
            MediaItem mediaItem = source.getMediaItem();
            timeline = new TimelineState(
                    new SingleItemTimeline(mediaItem), Window2.DEFAULT_WINDOW_ID, TimelineState.DEFAULT_PERIOD_ID);
        }
    }

    // ForwardingSource

    @Override
    public final void onPrepareStarted() {
        if (!timelineDisabled) {
            started = true;
            prepareChildSource();
        }
    }

    @Override
    public final PeriodHolder createPeriod(SelectionKey id, Allocator allocator, long startPositionUs) {
        PeriodHolder mediaPeriod = new PeriodHolder(id, allocator, startPositionUs);
        Assertions.checkState(mediaPeriod.source == null);
        mediaPeriod.source = source;
        if (resetPending) {
            Object periodUid = id.periodUid;
            // Example: if the stored periodId is P and the player asks for DEFAULT_PERIOD_ID, the
            // period is created under P; any other uid passes through unchanged.
            Object newPeriodUid =
                    timeline.periodId != null && periodUid.equals(TimelineState.DEFAULT_PERIOD_ID)
                            ? timeline.periodId
                            : periodUid;
            mediaPeriod.setPeriodId(id.copyWithPeriodUid(newPeriodUid));
        } else {
            // Only the latest period created before the first timeline is kept; an earlier pending
            // one is replaced.
            pendingPeriod = mediaPeriod;
            // The started flag stops the child from being prepared twice, whether by
            // onPrepareStarted or by an earlier createPeriod.
            if (!started) {
                started = true;
                prepareChildSource();
            }
        }
        return mediaPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        PeriodHolder holder = (PeriodHolder) mediaPeriod;
        // The inner period is released only if the holder has one.
        if (holder.mediaPeriod != null) {
            holder.source.releasePeriod(holder.mediaPeriod);
        }
        // Clearing the reference stops onTimelineChanged from adjusting a released period.
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void reset() {
        // Clearing both flags makes the next createPeriod store a pending period and prepare the
        // child again. hasTimeline and the current timeline are kept.
        resetPending = false;
        started = false;
        super.reset();
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        if (hasTimeline) {
            Timeline oldTimeline = timeline.timeline;
            // An existing ReplacedItemTimeline is unwrapped first, so wrappers do not nest when
            // the item is replaced more than once.
            oldTimeline = oldTimeline instanceof ReplacedItemTimeline
                    ? new ReplacedItemTimeline(((ReplacedItemTimeline) oldTimeline).timeline, mediaItem)
                    : new ReplacedItemTimeline(oldTimeline, mediaItem);
            timeline = new TimelineState(oldTimeline, timeline.windowId, timeline.periodId);
        } else {
            timeline =
                    new TimelineState(
                            new SingleItemTimeline(mediaItem),
                            Window2.DEFAULT_WINDOW_ID,
                            TimelineState.DEFAULT_PERIOD_ID);
        }
        source.setMediaItem(mediaItem);
    }

    @Override
    public final SelectionKey translatePeriodId(SelectionKey selectionKey) {
        Object periodUid = selectionKey.periodUid;
        // This is the reverse of createPeriod's mapping: the stored periodId P is reported outward
        // as DEFAULT_PERIOD_ID.
        Object outerPeriodUid =
                timeline.periodId != null && timeline.periodId.equals(periodUid)
                        ? TimelineState.DEFAULT_PERIOD_ID
                        : periodUid;
        return selectionKey.copyWithPeriodUid(outerPeriodUid);
    }

    @Override
    public final void onTimelineChanged(Timeline contentTimeline) {
        SelectionKey periodIdToUpdate = null;
        // After the first timeline, the content is swapped in with the old ids kept, and the
        // pending seek position is only re-clamped against it.
        if (resetPending) {
            timeline =
                    new TimelineState(contentTimeline, timeline.windowId, timeline.periodId);
            if (pendingPeriod != null) {
                updatePosition(pendingPeriod.pendingSeekUs);
            }
        } else {
            // An empty timeline keeps the existing ids once a timeline has been seen; otherwise it
            // gets the default ids.
            if (contentTimeline.isEmpty()) {
                timeline =
                        hasTimeline
                                ? new TimelineState(contentTimeline, timeline.windowId, timeline.periodId)
                                : new TimelineState(
                                contentTimeline, Window2.DEFAULT_WINDOW_ID, TimelineState.DEFAULT_PERIOD_ID);
            } else {
                Window2 window = this.window;
                // Window 0 of the new content supplies its default position and uid.
                contentTimeline.getWindow(0, window);
                long defaultPositionUs = window.defaultPositionUs;
                long windowPositionUs = defaultPositionUs;
                Object windowUid = window.uid;
                PeriodHolder holder = pendingPeriod;
                if (holder != null) {
                    long periodPositionUs = holder.offsetUs;
                    timeline.getPeriodByUid(holder.id.periodUid, period);
                    // The window position is the pending period's offset plus that period's
                    // position in the old window. Example: an offset of 2,000,000 and a
                    // positionInWindowUs of 0 give 2,000,000.
                    windowPositionUs = periodPositionUs + period.positionInWindowUs;
                    // This reads the old timeline's window 0, to compare against its default
                    // position.
                    timeline.getWindow(0, window, 0L);
                    // A position equal to the placeholder default falls back to the content default.
                    if (windowPositionUs == window.defaultPositionUs) {
                        windowPositionUs = defaultPositionUs;
                    }
                }
                // Resolve the period and position for the projected window position.
                Period newPeriod = period;
                // This resolves window 0 at windowPositionUs into a period uid and a position
                // within that period.
                Pair<Object, Long> defaultPositionProjection = contentTimeline.getPeriodPosition(window, newPeriod, 0, windowPositionUs);
                Object newPeriodUid = defaultPositionProjection.first;
                long newWindowPositionUs = defaultPositionProjection.second;
                // Without an earlier timeline, the content's window uid and the resolved period
                // uid become the stored ids, so later DEFAULT_PERIOD_ID requests map to that
                // period.
                timeline =
                        hasTimeline
                                ? new TimelineState(contentTimeline, timeline.windowId, timeline.periodId)
                                : new TimelineState(contentTimeline, windowUid, newPeriodUid);
                // The id is remapped only when the pending period still exists in the new
                // timeline.
                if (pendingPeriod != null && updatePosition(newWindowPositionUs)) {
                    Object periodUid = pendingPeriod.id.periodUid;
                    Object newPeriodId =
                            timeline.periodId != null && periodUid.equals(TimelineState.DEFAULT_PERIOD_ID)
                                    ? timeline.periodId
                                    : periodUid;
                    periodIdToUpdate = pendingPeriod.id.copyWithPeriodUid(newPeriodId);
                }
            }
        }
        hasTimeline = true;
        resetPending = true;
        // The timeline is published before the pending period gets its new id.
        refreshSourceInfo(timeline);
        if (periodIdToUpdate != null) {
            PeriodHolder holder = pendingPeriod;
            holder.setPeriodId(periodIdToUpdate);
        }
    }

    /**
     * Stores the given position as the pending period's seek position, clamped to the
     * period's duration when the duration is known.
     *
     * @return Whether the pending period is still part of the current timeline.
     */
    public final boolean updatePosition(long positionUs) {
        // pendingPeriod must be non-null here; every caller checks it first.
        PeriodHolder updatedPeriod = pendingPeriod;
        int index =
                timeline.getIndexOfPeriod(updatedPeriod.id.periodUid);
        // If the period's uid is not in the current timeline, nothing is stored.
        if (index == -1) {
            return false;
        }

        timeline.getPeriod(index, period, false);
        long durationUs = period.durationUs;
        // -9223372036854775807L marks an unknown duration.
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            // Example: a duration of 10,000,000 and a position of 12,000,000 store 9,999,999, and
            // a duration of 0 stores 0.
            positionUs = Math.max(0, durationUs - 1);
        }
        updatedPeriod.pendingSeekUs = positionUs;
        return true;
    }
}
