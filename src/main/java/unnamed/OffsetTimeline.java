/*
 * Subtitle decoder output that forwards timeline queries to a delegate shifted by timeOffset.
 * Times are reduced by the offset before the delegate is asked, and the offset is added back to
 * the times it returns. The delegate must be set before any query, and reset clears it. kind
 * decides how recycle returns the object: kind 0 goes to its decoder's free outputs and kind 1
 * goes to the ParserSubtitleDecoder.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends DecoderOutput implements ScheduleTimeline {
    public final byte kind;
    public long timeOffset;
    public ScheduleTimeline delegate;
    public Object owner;

    public OffsetTimeline() {
        this.kind = 0;
    }

    public OffsetTimeline(ParserSubtitleDecoder subtitleDecoder) {
        this.kind = 1;
        this.owner = subtitleDecoder;
    }

    @Override
    public final int indexForTime(long timeUs) {
        ScheduleTimeline scheduleTimeline = this.delegate;
        // With no delegate set, each query throws NullPointerException here.
        scheduleTimeline.getClass();
        // With an offset of 1000000, a query at 1500000 asks the delegate about 500000.
        return scheduleTimeline.indexForTime(timeUs - this.timeOffset);
    }

    @Override
    public final long timeAt(int index) {
        ScheduleTimeline scheduleTimeline = this.delegate;
        scheduleTimeline.getClass();
        // The inverse shift: delegate time 500000 comes back as 1500000.
        return scheduleTimeline.timeAt(index) + this.timeOffset;
    }

    @Override
    public final List eventsAt(long timeUs) {
        ScheduleTimeline scheduleTimeline = this.delegate;
        scheduleTimeline.getClass();
        return scheduleTimeline.eventsAt(timeUs - this.timeOffset);
    }

    @Override
    public final int size() {
        ScheduleTimeline scheduleTimeline = this.delegate;
        scheduleTimeline.getClass();
        return scheduleTimeline.size();
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                SubtitleDecoderBase decoder = (SubtitleDecoderBase) ((UnifiedCallback) this.owner).target;
                // Reset runs before the output goes back to the free list, so a reused output
                // carries no old delegate, flags or time.
                this.reset();
                decoder.freeOutputs.add(this);
                return;
            default:
                ((ParserSubtitleDecoder) this.owner).parser(this);
                return;
        }
    }

    @Override
    public final void reset() {
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
        this.delegate = null;
    }
}
