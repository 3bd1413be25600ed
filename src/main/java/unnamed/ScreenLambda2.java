/*
 * Glance composable lambdas that draw one timetable block in which several courses conflict.
 * ScreenLambda2 kind 0 hands a cached TabListLambda to a full-width row, and kind 1 calls
 * TimetableRenderer.renderCompactBlock with the same captured values. TabListLambda emits one
 * LaneContent per lane. LaneContent emits spacers and coloured boxes for the courses in its lane,
 * and NameContent writes each course name. The lambdas share nothing except captured final values,
 * which are read again on each call.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import unnamed.holders.MenuIcons;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    /**
     * The constructor sets this to 0 or 1 and it never changes; invoke branches on it.
     */
    public final byte kind;
    public final MultiConflict conflict;
    public final float width;
    public final Function3 onSelect;
    public final WidgetColors colors;
    public final TimetableOptions layout;
    public final Map extras;
    public final Function3 onTap;
    public final float height;

    /**
     * Kind 0 form; unlike the kind 1 constructor, width comes second and there is no trailing int.
     */
    public ScreenLambda2(
            MultiConflict conflict,
            float width,
            Function3 onSelect,
            WidgetColors colors,
            TimetableOptions layout,
            Map extras,
            Function3 onTap,
            float height) {
        kind = 0;
        this.conflict = conflict;
        this.width = width;
        this.onSelect = onSelect;
        this.colors = colors;
        this.layout = layout;
        this.extras = extras;
        this.onTap = onTap;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute gets the test (intValue & 3) != 2 and the low bit. When it returns
                // false, the row is not emitted again and skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberCachedLambda caches the row content under a fixed key. The stored
                    // width becomes TabListLambda's slotHeight and the stored height becomes its
                    // fontSize.
                    MenuIcons.ComposeRow(
                            SizeModifiers.fillWidth(GlanceModifier.Companion),
                            0, 0,
                            RememberedLambdas.rememberCachedLambda(1420720244, true,
                                    new TabListLambda(this.conflict, this.width, this.onSelect,
                                            this.colors, this.layout, this.extras, this.onTap,
                                            this.height),
                                    composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast; renderCompactBlock gets 521 passed through
                // updateChangedFlags as its mask.
                int i = ChangedBits.updateChangedFlags(521);
                TimetableRenderer.renderCompactBlock(this.conflict, this.onSelect, this.colors,
                        this.layout, this.extras, this.onTap, this.width, this.height, composer2, i);
                return unit;
        }
    }

    /**
     * Kind 1 form, with width and height after onTap and a trailing int.
     */
    public ScreenLambda2(
            MultiConflict conflict,
            Function3 onSelect,
            WidgetColors colors,
            TimetableOptions layout,
            Map extras,
            Function3 onTap,
            float width,
            float height,
            int flags) {
        kind = 1;
        this.conflict = conflict;
        this.onSelect = onSelect;
        this.colors = colors;
        this.layout = layout;
        this.extras = extras;
        this.onTap = onTap;
        this.width = width;
        this.height = height;
    }

    /**
     * Content of renderCompactBlock's row: the conflicting courses of one block in their lanes, one
     * column of equal width per lane; each course sits at its offset and spans its periods (each
     * slotHeight high), filled with its resolved colour and named in the text colour on it.
     */
    static final class TabListLambda implements Function3 {
        private final MultiConflict conflict;
        /**
         * Height of one period: a box is span times this high, and a gap is the number of missing
         * periods times this.
         */
        private final float slotHeight;
        /**
         * Called with course, offset and span. Its result is unboxed to boolean, so it must return
         * a non-null Boolean.
         */
        private final Function3 isHighlighted;
        private final WidgetColors colors;
        private final TimetableOptions options;
        private final Map map;
        /**
         * Called with the same three values; a null result counts as not cancelled.
         */
        private final Function3 blockOf;
        private final float fontSize;

        TabListLambda(MultiConflict conflict, float slotHeight, Function3 isHighlighted, WidgetColors colors, TimetableOptions options,
                Map map, Function3 blockOf, float fontSize) {
            this.conflict = conflict;
            this.slotHeight = slotHeight;
            this.isHighlighted = isHighlighted;
            this.colors = colors;
            this.options = options;
            this.map = map;
            this.blockOf = blockOf;
            this.fontSize = fontSize;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            RowScope scope = (RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Tests (changed & 17) != 16 and the low bit; when the group is skipped, the lanes
            // from the last run stay.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                // Lanes run from 0 to laneCount - 1. A laneCount of 0 emits nothing, and a member
                // whose lane is outside that range is drawn in no column.
                for (int lane = 0; lane < this.conflict.laneCount; lane++) {
                    // defaultWeight gives each column an equal share of the row (a third each with
                    // 3 lanes), and fillMaxHeight stretches each column to the row's height.
                    MenuIcons.ComposeBox(androidx.glance.layout.SizeModifiersKt.fillMaxHeight(scope.defaultWeight(GlanceModifier.Companion)),
                            0, 0, new LaneContent(this, lane), composer, 0, 6);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** One lane of a compact block: its courses top to bottom, a gap before each that starts later. */
    static final class LaneContent implements Function3 {
        private final TabListLambda block;
        private final int lane;

        LaneContent(TabListLambda block, int lane) {
            this.block = block;
            this.lane = lane;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                java.util.ArrayList<CourseSlot> slots = new java.util.ArrayList<>();
                for (Object member : this.block.conflict.members) {
                    if (((CourseSlot) member).lane == this.lane) {
                        slots.add((CourseSlot) member);
                    }
                }
                // With offsets sorted, each gap can be measured from the end of the previous
                // course. List.sort is stable, so courses with equal offsets keep member order.
                slots.sort((a, b) -> Integer.compare(a.offset, b.offset));
                // First period not yet covered in this lane, starting at the top.
                int row = 0;
                for (CourseSlot slot : slots) {
                    // Example: with slotHeight 20, a previous course ending at row 1 and this one
                    // at offset 3 give a 40-high spacer. An offset below row means an overlap; no
                    // spacer is added and the box follows directly.
                    if (slot.offset > row) {
                        androidx.glance.layout.SpacerKt.Spacer(
                                SizeModifiers.sized(GlanceModifier.Companion, (slot.offset - row) * this.block.slotHeight), composer, 0, 0);
                    }
                    Integer offset = slot.offset;
                    Integer span = slot.span;
                    boolean highlighted = (Boolean) this.block.isHighlighted.invoke(slot.course, offset, span);
                    CourseBlock courseBlock = (CourseBlock) this.block.blockOf.invoke(slot.course, offset, span);
                    boolean cancelled = courseBlock != null && courseBlock.cancelled;
                    // The fill also depends on the map and on cancellation; the text colour
                    // depends only on highlight, colours and options.
                    long fill = TimetableRenderer.WidgetColor.resolve(slot.course, highlighted, this.block.colors, this.block.options,
                            this.block.map, cancelled);
                    long textColor = TimetableRenderer.WidgetColor.resolveFallback(highlighted, this.block.colors, this.block.options);
                    // The box takes the full column width and is span times slotHeight high: span
                    // 3 at 20 gives 60.
                    GlanceModifier cell = androidx.glance.BackgroundKt.background(
                            SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), slot.span * this.block.slotHeight),
                            ColorValues.provider(fill));
                    androidx.glance.layout.BoxKt.Box(cell, null, new NameContent(slot.course.getDisplayName(), textColor,
                            this.block.fontSize), composer, 0, 2);
                    // Moves past this course: offset 3 with span 2 gives row 5. After an overlap
                    // with a shorter course, this can move row back up.
                    row = slot.offset + slot.span;
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A course name on its block: fontSize times 10 sp, scaled, at most two lines. */
    static final class NameContent implements kotlin.jvm.functions.Function2 {
        private final String name;
        private final long color;
        private final float fontSize;

        NameContent(String name, long color, float fontSize) {
            this.name = name;
            this.color = color;
            this.fontSize = fontSize;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Size example: fontSize 1.2 gives 12 sp, which scaleTextSize then adjusts using
                // the current composer. The style sets only this size and the text colour.
                CommonHelpers.text(this.name, null, GlanceTextStyles.of(ColorValues.provider(this.color),
                        GlanceTextStyles.textUnit(DimensionsKt.scaleTextSize(
                                androidx.compose.ui.unit.TextUnitKt.getSp(10.0F * this.fontSize), composer)),
                        null, null, null, 52), 2, composer, 0, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
