/*
 * Paints a timeline onto the canvas passed to invoke, with the current moment fixed at the
 * horizontal centre cx. Each x position is a time's trendValueAt minus today's, times scale, plus
 * cx. It draws one bar per meeting, split into stacked strips when the conflicts map reports
 * overlaps, then quarter-hour marks, a central axis, and a dot coloured from the first
 * non-cancelled slot of the current class. A theme mode ordinal other than 0 or 1 logs and returns
 * null, leaving the frame partly drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;

// Draws the schedule bars, the time marks, the centre marker and the dot for the current slot.
public final class TimelineDrawer implements Function1 {
    public final TimetableViewModel2 schedule;
    public final float scale, width;
    public final PathEffectHolder brush;
    public final TimelineTheme theme;
    public final InlineColor highlight;
    public final float highlightWidth;

    public TimelineDrawer(TimetableViewModel2 s, float sc, float w, PathEffectHolder b, TimelineTheme th, InlineColor h, float hw) {
        schedule = s;
        scale = sc;
        width = w;
        brush = b;
        theme = th;
        highlight = h;
        highlightWidth = hw;
    }

    @Override
    public final Object invoke(Object arg) {
        j53 $this$Canvas = (j53) arg;
        $this$Canvas.getClass();
        // The high 32 bits of h() are read as a float width and the low 32 bits as the height; cx
        // is half that width.
        float cx = Float.intBitsToFloat((int) ($this$Canvas.h() >> 32)) / 2f;
        float height = Float.intBitsToFloat((int) ($this$Canvas.h() & 0xFFFFFFFFL));
        float cy = height / 2f;
        float barHeight = $this$Canvas.o0(18f);
        float tickHeight = $this$Canvas.o0(14f);
        float axisHeight = $this$Canvas.o0(28f);
        float minBarWidth = $this$Canvas.o0(28f);

        TimetableViewModel2 p = schedule;
        Map slotCounts = (Map) p.conflictsState.getValue();

        Iterator iter = p.getMeetings().iterator();
        while (iter.hasNext()) {
            ItemData appt = (ItemData) iter.next();
            Date startTime = appt.startDate();
            startTime.getClass();
            float startX = (p.trendValueAt(startTime) - p.trendValueAt(p.getToday())) * scale;
            Date endTime = appt.endDate();
            endTime.getClass();
            float endX = (p.trendValueAt(endTime) - p.trendValueAt(p.getToday())) * scale;

            // Short meetings are widened to minBarWidth around their midpoint: with startX -40 and
            // endX -30 the centre stays at -35 from cx and the bar spans minBarWidth.
            float w = Math.max(minBarWidth, endX - startX);
            float lo = (startX + endX) / 2f + cx - w / 2f;
            float viewW = Float.intBitsToFloat((int) ($this$Canvas.h() >> 32));
            // Skip bars that lie fully outside the visible area
            if (!(lo + w > -50f && lo < viewW + 50f)) continue;

            boolean isActive = appt.isActiveOn(p.getToday());
            long color = appt.color();
            SlotCount slot = (SlotCount) slotCounts.get(appt.getId());
            // Meetings missing from the conflicts map take the whole bar as a single strip.
            int stripCount = slot != null ? slot.total : 1;
            int stripIndex = slot != null ? slot.index : 0;
            float stackH = barHeight / (float) stripCount;
            // Strips split barHeight evenly below the vertically centred bar top: with barHeight
            // 18, three strips and index 1, stackH is 6 and top is 6 + (height - 18) / 2.
            float top = (float) stripIndex * stackH + (height - barHeight) / 2f;
            boolean isTopStrip = stripIndex == 0;
            boolean isBottomStrip = stripIndex == stripCount - 1;

            int themeId;
            float topRadius;
            float bottomRadius;

            // Only the outermost strips get rounded corners, so stacked strips join flush.
            if (isTopStrip) topRadius = 4f; else topRadius = 0f;
            if (isBottomStrip) bottomRadius = 4f; else bottomRadius = 0f;

            if (!appt.isCancelled()) {
                PathBuilder2 fillPath = TimeSliderUi.roundRectPath(topRadius, bottomRadius, lo, top, w, stackH, 0f);
                float fillAlpha;
                // Meetings active today get a stronger fill; boost multiplies by 2.3, capped at 1,
                // turning 0.3 into 0.69 and 0.5 into 1.
                fillAlpha = isActive ? 0.5f : 0.3f;
                long fillColor;
                if ((Boolean) ListUtils2.boostEnabled.getValue()) {
                    float alpha = fillAlpha * 2.3f;
                    if (alpha > 1f) alpha = 1f;
                    fillAlpha = alpha;
                }

                themeId = theme.mode().ordinal();
                // Mode 0 applies the computed alpha; mode 1 ignores it and passes 0.65 to
                // ColorAlpha.scale instead.
                if (themeId == 0) {
                    fillColor = InlineColor.withAlpha(fillAlpha, color);
                } else if (themeId == 1) {
                    fillColor = ColorAlpha.scale(0.65f, color);
                } else {
                    PlatformLogger.unexpectedBranch();
                    return null;
                }
                j53.N0($this$Canvas, fillPath, fillColor, 0f, null, 60);

                if (isActive && highlight != null) {
                    PathBuilder2 outlinePath = TimeSliderUi.roundRectPath(topRadius, bottomRadius, lo, top, w, stackH, highlightWidth / 2f);
                    j53.N0($this$Canvas, outlinePath, highlight.packedValue, 0f, StrokeStyle.of(highlightWidth, 0f, 0, 0, null, 30), 52);
                }
            } else {
                // Cancelled: faint fill plus an outline drawn with the brush
                long fillFill = InlineColor.withAlpha(0.06f, color);
                PathBuilder2 centerRect = TimeSliderUi.roundRectPath(topRadius, bottomRadius, lo, top, w, stackH, 0f);
                j53.N0($this$Canvas, centerRect, fillFill, 0f, null, 60);

                long dashColor = InlineColor.withAlpha(0.6f, color);
                float strokeW = width;
                PathEffectHolder br = brush;
                PathBuilder2 dashedRect = TimeSliderUi.roundRectPath(topRadius, bottomRadius, lo, top, w, stackH, strokeW / 2f);
                j53.N0($this$Canvas, dashedRect, dashColor, 0f, StrokeStyle.of(strokeW, 0f, 0, 0, br, 14), 52);
            }
        }

        float viewW = Float.intBitsToFloat((int) ($this$Canvas.h() >> 32));
        // rangeMs is viewW / scale / 0.9 * 60000, and marks cover that span on each side of now.
        float rangeMs = viewW / scale / 0.9f * 60000f;
        long now = p.getToday().getTime();
        long start = now - (long)rangeMs;
        long end = now + (long)rangeMs;
        long fifteenMin = 900000L;
        long sixtyMin = 3600000L;
        // Rounds start down to a multiple of fifteen minutes on the epoch clock, e.g. a start at
        // 10:07 becomes 10:00, so marks land on quarter hours.
        long startSlot = start / fifteenMin * fifteenMin;

        // Full hours get a short bar, the other quarter hours a dot
        for (long slot = startSlot; slot <= end; slot += fifteenMin) {
            Date slotDate = new Date(slot);
            float slotX = (p.trendValueAt(slotDate) - p.trendValueAt(p.getToday())) * scale + cx;
            // Marks more than 10 units outside the view are skipped, though every quarter hour
            // between start and end is still visited.
            if (!(slotX > -10f && slotX < Float.intBitsToFloat((int) ($this$Canvas.h() >> 32)) + 10f)) continue;

            if (slot % sixtyMin == 0) {
                long alphaColor = InlineColor.withAlpha(0.15f, -4294967296L);
                // The hour bar's origin packs slotX - 0.5 in the high half and the vertically
                // centred top in the low half; the size packs a fixed width and tickHeight the
                // same way.
                long start2 = (long) Float.floatToRawIntBits(slotX - 0.5f) << 32 | Float.floatToRawIntBits((height - tickHeight) / 2f) & 0xFFFFFFFFL;
                long end2 = 0x3F80000000000000L | Float.floatToRawIntBits(tickHeight) & 0xFFFFFFFFL;
                j53.r0($this$Canvas, alphaColor, start2, end2, 0f, 120);
            } else {
                long smallColor = InlineColor.withAlpha(0.1f, -4294967296L);
                long center = (long) Float.floatToRawIntBits(slotX) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
                j53.q0($this$Canvas, smallColor, 1.5f, center, null, 0, 120);
            }
        }

        long axisColor = InlineColor.withAlpha(0.7f, -4294967296L);
        float rw = 1f;
        // The axis rectangle starts at cx - 1 and is centred vertically over axisHeight.
        long rctTop = (long) Float.floatToRawIntBits(cx - rw) << 32 | Float.floatToRawIntBits((height - axisHeight) / 2f) & 0xFFFFFFFFL;
        long rctSize = 0x4000000000000000L | Float.floatToRawIntBits(axisHeight) & 0xFFFFFFFFL;
        j53.C($this$Canvas, axisColor, rctTop, rctSize, 4575657222473777152L, null, 0f, 240);

        ParallelRunner slotState = p.currentSlotState();
        // Only an InClass state contributes a slot colour; any other state leaves the dot on the
        // fixed fallback value.
        InClass located = slotState instanceof InClass ? (InClass) slotState : null;
        ItemData firstNotCancelled = null;
        if (located != null) {
            ArrayList list = located.slots;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ItemData candidate = (ItemData) list.get(i);
                if (!candidate.isCancelled()) {
                    firstNotCancelled = candidate;
                    break;
                }
            }
        }

        long dotFill;
        if (firstNotCancelled != null) {
            dotFill = firstNotCancelled.color();
            int themeId = theme.mode().ordinal();
            // Mode 1 replaces the slot colour with a fixed value, and any mode other than 0 or 1
            // stops drawing with null.
            if (themeId != 0) {
                if (themeId != 1) {
                    PlatformLogger.unexpectedBranch();
                    return null;
                }
                dotFill = -64710545671979008L;
            }
        } else {
            dotFill = -4294967296L;
        }

        long centerDot = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
        j53.q0($this$Canvas, dotFill, 4f, centerDot, null, 0, 120);

        return UnitValue.INSTANCE;
    }
}
