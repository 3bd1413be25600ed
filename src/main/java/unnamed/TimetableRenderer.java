/*
 * Draws the timetable home-screen widget's pieces with Glance composables, from the whole grid
 * down to single course cards and day labels, and also holds two plain calculations,
 * computeNextAlarm and pageOf. renderTimetableGrid sizes the header, gutter, columns and rows from
 * the widget's size and scale and hands them to its content, while renderEntry picks
 * renderDivider, renderCourseCard, renderSplitBlock or renderCompactBlock by the type of a day's
 * entry. Every render method follows Compose's restartable pattern: open a restart group, fold a
 * change slot per argument into flags, then either draw or skip, and finally register a restart
 * lambda holding the same arguments. The nested classes are those content and restart lambdas plus
 * small colour and label helpers that the render methods share.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.work.BackoffPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.CourseChange;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import unnamed.holders.MenuIcons;
import kotlin.jvm.functions.Function3;
import unnamed.holders.AppHelpers;
import unnamed.holders.Dp;

/**
 * Abstract, so it is not instantiated directly; every method is static, and callers reach the
 * nested lambdas only through the render methods.
 */
public abstract class TimetableRenderer {
    /**
     * Draws a SplitBlock's two sides side by side as two bitmaps made by ByteUtils.renderBitmap,
     * BinaryChoice.A for the left side and B for the right. It turns the dp sizes into pixels,
     * colours each side, caches both bitmaps in the composition and lays them out in a full-width
     * Box whose content, BottomBarDemoContent, also gets the per-period height and a label width.
     */
    public static final void renderSplitBlock(SplitBlock splitBlock, Function3 blockOf, WidgetColors widgetColors,
            TimetableOptions timetableOptions, Map map, Function3 isHighlighted, float height, float width,
            float fontSize, Composer composer, int changed) {
        // The restart group lets Compose re-run only this call when its inputs change; every path
        // below closes it with endRestartGroup.
        composer.startRestartGroup(-1548174634);
        // One change bit pair per parameter, used to decide whether the group can be skipped
        int flags = changed | (composer.changedInstance(splitBlock) ? 4 : 2) | (composer.changedInstance(blockOf) ? 32 : 16)
                | (composer.changedInstance(widgetColors) ? 256 : 128) | (composer.changed(timetableOptions) ? 2048 : 1024)
                | (composer.changed(map) ? 16384 : 8192) | (composer.changedInstance(isHighlighted) ? 131072 : 65536)
                | (composer.changed(height) ? 1048576 : 524288) | (composer.changed(width) ? 8388608 : 4194304)
                | (composer.changed(fontSize) ? 67108864 : 33554432);
        // Draws when any masked change slot differs from the all-unchanged reading; the low bit of
        // flags goes to shouldExecute as its second argument. Otherwise the previous output is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            // Screen density turns the dp sizes below into bitmap pixels.
            float density = ((Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext())).getResources().getDisplayMetrics().density;
            // Bitmap drawing scale is the widget's UI scale times density, e.g. a UI scale of 1.2
            // on a density-2 screen gives 2.4.
            float scale = ((WidgetScale) composer.consume(DimensionsKt.LocalDimensions)).uiScale * density;
            // Bitmap width is the block width less a scaled 2-unit margin, in pixels: width 60, a
            // margin of 2 and density 2 give 116.
            int widthPx = (int) ((width - DimensionsKt.scaleDimension(2.0F, composer) + 0.0F) * density);
            // Width and height are held at least 1 pixel, so a zero or negative layout size never
            // reaches renderBitmap.
            if (widthPx < 1) {
                widthPx = 1;
            }
            int heightPx = (int) (density * height);
            if (heightPx < 1) {
                heightPx = 1;
            }
            // The highlight callback is asked once per side, each time with that side's own head,
            // body and tail.
            boolean leftHighlighted = (Boolean) isHighlighted.invoke(splitBlock.leftHead, splitBlock.leftBody, splitBlock.leftTail);
            boolean rightHighlighted = (Boolean) isHighlighted.invoke(splitBlock.rightHead, splitBlock.rightBody, splitBlock.rightTail);
            // A side is drawn highlighted only when it alone is highlighted. Left and right both
            // true give leftOnly and rightOnly false, so neither side gets the highlight colour;
            // left true and right false give leftOnly true.
            boolean bothHighlighted = leftHighlighted && rightHighlighted;
            boolean leftOnly = leftHighlighted && !bothHighlighted;
            boolean rightOnly = rightHighlighted && !bothHighlighted;
            // Colours come from WidgetColor.resolve with cancelled false, so each side is either
            // the highlight colour or its course's colour from the map.
            long leftColor = WidgetColor.resolve(splitBlock.leftHead, leftOnly, widgetColors, timetableOptions, map, false);
            long rightColor = WidgetColor.resolve(splitBlock.rightHead, rightOnly, widgetColors, timetableOptions, map, false);
            // blockFlags is splitBlock's change slot; a reading of 4 means the caller already
            // knows it changed, so the composer compare is short-circuited.
            int blockFlags = flags & 0xe;
            // The left bitmap is redrawn when the block, pixel size, scale or left colour changed,
            // since any of them alters its pixels.
            boolean leftInvalid = (blockFlags == 4 || composer.changed(splitBlock)) | composer.changed(widthPx)
                    | composer.changed(heightPx) | composer.changed(scale) | composer.changed(leftColor);
            // rememberedValue reads cached slots by call order, so the left cache must be read and
            // written before the right one on every pass; a different order would hand each side
            // the other's bitmap.
            Object leftValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means nothing is stored yet, as on the first composition.
            if (leftInvalid || leftValue == empty) {
                leftValue = ByteUtils.renderBitmap(widthPx, heightPx, scale, splitBlock, BinaryChoice.A, leftColor);
                composer.updateRememberedValue(leftValue);
            }
            Bitmap leftBitmap = (Bitmap) leftValue;
            // Same rule for the right side, keyed on its own colour, so a highlight change on one
            // side redraws only that side's bitmap.
            boolean rightInvalid = (blockFlags == 4 || composer.changed(splitBlock)) | composer.changed(widthPx)
                    | composer.changed(heightPx) | composer.changed(scale) | composer.changed(rightColor);
            Object rightValue = composer.rememberedValue();
            if (rightInvalid || rightValue == empty) {
                rightValue = ByteUtils.renderBitmap(widthPx, heightPx, scale, splitBlock, BinaryChoice.B, rightColor);
                composer.updateRememberedValue(rightValue);
            }
            Bitmap rightBitmap = (Bitmap) rightValue;
            // Per-period height is the block height shared over its length, with a length below 1
            // treated as 1 to avoid dividing by zero: height 120 and length 3 give 40.
            int length = splitBlock.length;
            float slotHeight = height / (length < 1 ? 1 : length) + 0.0F;
            // Labels get 72% of the block width, e.g. 43.2 for a width of 60.
            float labelWidth = 0.72F * width + 0.0F;
            // The outer Box fills the width at the block's height, with a scaled 1-unit vertical
            // padding around the content that draws both bitmaps and their labels.
            BoxKt.Box(
                    AppHelpers.padSymmetricDefaults(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), height), 0.0F,
                            DimensionsKt.scaleDimension(1.0F, composer), 1),
                    null,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-2012979528, true, new BottomBarDemoContent(leftBitmap, rightBitmap, splitBlock, blockOf,
                            leftOnly, widgetColors, timetableOptions, slotHeight, labelWidth, fontSize, rightOnly, (byte) 0), composer),
                    composer, 384, 2);
        } else {
            // Nothing changed, so the previously drawn content is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope means Compose may restart this call later; the lambda captures every
        // argument and the caller's original changed bits for that re-run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledContentLambda(splitBlock, blockOf, widgetColors, timetableOptions, map, isHighlighted, height,
                    width, fontSize, changed));
        }
    }

    /**
     * Draws one text label in a Box that fills the available height, padded above and below and
     * placed by the given alignment; ContentBlock draws the text with the sizes, emphasis, dimming
     * and colour passed in.
     */
    public static final void renderLabel(String text, long color, Alignment alignment, float topPadding, float bottomPadding,
            float fontSize, float secondarySize, boolean emphasized, boolean dimmed, Composer composer, int changed) {
        composer.startRestartGroup(2000796036);
        // Nine arguments take nine 3-bit change slots above the low bit, in parameter order.
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(alignment) ? 256 : 128) | (composer.changed(topPadding) ? 2048 : 1024)
                | (composer.changed(bottomPadding) ? 16384 : 8192) | (composer.changed(fontSize) ? 131072 : 65536)
                | (composer.changed(secondarySize) ? 1048576 : 524288) | (composer.changed(emphasized) ? 8388608 : 4194304)
                | (composer.changed(dimmed) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            // The shift of flags by 3 moves alignment's change slot from the third place to the
            // second, where Box reads its alignment, so a known alignment change reaches the Box.
            BoxKt.Box(
                    AppHelpers.padWithDefaults(SizeModifiers.fillHeight(GlanceModifier.Companion), 0.0F, topPadding, bottomPadding, 5),
                    alignment,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-1771492254, true, new ContentBlock(fontSize, text, emphasized, dimmed, color, secondarySize),
                            composer),
                    composer, 0x180 | flags >> 3 & 0x70, 0);
        } else {
            // Nothing changed, so the previous label is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the caller's original bits, not the computed flags.
            scope.updateScope(new LabelUpdate(text, color, alignment, topPadding, bottomPadding, fontSize, secondarySize, emphasized,
                    dimmed, changed));
        }
    }

    /**
     * Draws a free stretch of a day: a full-width Box at the given height, with a scaled 1-unit
     * vertical padding, whose DividerContent fills it with the empty-cell colour.
     */
    public static final void renderDivider(float height, WidgetColors widgetColors, TimetableOptions timetableOptions,
            Composer composer, int changed) {
        composer.startRestartGroup(973365051);
        // Three arguments, three slots; renderEntry hands its own bits in, remapped into these
        // positions.
        int flags = (composer.changed(height) ? 4 : 2) | changed | (composer.changedInstance(widgetColors) ? 32 : 16)
                | (composer.changed(timetableOptions) ? 256 : 128);
        // Draws unless all three slots read unchanged and the low bit lets it skip.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            BoxKt.Box(
                    AppHelpers.padSymmetricDefaults(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), height), 0.0F,
                            DimensionsKt.scaleDimension(1.0F, composer), 1),
                    null,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1535970329, true, new DividerContent(timetableOptions, widgetColors, (byte) 25), composer),
                    composer, 384, 2);
        } else {
            // Nothing changed, so the previous divider is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerUpdate(height, widgetColors, timetableOptions, changed));
        }
    }

    /**
     * Stacks the items in a container built by MenuIcons.ComposeBox with the given modifier,
     * composing each through itemRenderer in list order; renderCourseCard uses it to draw one tile
     * per period.
     */
    public static final void renderItemList(List list, GlanceModifier modifier, ComposableLambda itemRenderer, Composer composer,
            int changed) {
        composer.startRestartGroup(-1342347826);
        int flags = (composer.changed(list) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Only the list and modifier are compared; itemRenderer has no change slot, so a new
        // renderer alone does not make this group redraw.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            MenuIcons.ComposeBox(modifier, 0, 0,
                    ComposableLambdas.remember(-2014435644, true, new ItemsContent(list, itemRenderer), composer), composer,
                    flags >> 3 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListUpdate(changed, list, modifier, itemRenderer));
        }
    }

    /**
     * Draws a MultiConflict entry across its combined span at the block's height; ScreenLambda2
     * lays its courses out with the per-period height and the highlight, colour and block
     * callbacks.
     */
    public static final void renderCompactBlock(MultiConflict multiConflict, Function3 blockOf, WidgetColors widgetColors,
            TimetableOptions timetableOptions, Map map, Function3 isHighlighted, float height, float fontSize,
            Composer composer, int changed) {
        composer.startRestartGroup(621766522);
        int flags = changed | (composer.changedInstance(multiConflict) ? 4 : 2) | (composer.changedInstance(blockOf) ? 32 : 16)
                | (composer.changedInstance(widgetColors) ? 256 : 128) | (composer.changed(timetableOptions) ? 2048 : 1024)
                | (composer.changed(map) ? 16384 : 8192) | (composer.changedInstance(isHighlighted) ? 131072 : 65536)
                | (composer.changed(height) ? 1048576 : 524288) | (composer.changed(fontSize) ? 8388608 : 4194304);
        // Eight arguments, so the skip mask covers eight slots.
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            int span = multiConflict.combinedSpan;
            // Per-period height comes from combinedSpan, with spans below 1 treated as 1: height
            // 90 over a span of 3 gives 30.
            float slotHeight = height / (span < 1 ? 1 : span) + 0.0F;
            BoxKt.Box(
                    AppHelpers.padSymmetricDefaults(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), height), 0.0F,
                            DimensionsKt.scaleDimension(1.0F, composer), 1),
                    null,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-88080040, true, new ScreenLambda2(multiConflict, slotHeight, isHighlighted, widgetColors,
                            timetableOptions, map, blockOf, fontSize), composer),
                    composer, 384, 2);
        } else {
            // Nothing changed, so the previous block is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is the same class as the content, built through its other
            // constructor with the raw height and the caller's bits.
            scope.updateScope(new ScreenLambda2(multiConflict, blockOf, widgetColors, timetableOptions, map, isHighlighted, height,
                    fontSize, changed));
        }
    }

    /**
     * Draws a tile filling the width at the given height that shows a name and, when selected, a
     * second line looked up for that name in PeriodTimesHolder's mapping.
     */
    public static final void renderNamedTile(String name, WidgetColors widgetColors, float height, boolean selected,
            Composer composer, int changed) {
        composer.startRestartGroup(-966697859);
        int flags;
        // Unlike the other render methods, this one asks the composer only about slots the caller
        // left at 0; a non-zero slot means the caller already knows whether that argument changed.
        if ((changed & 6) == 0) {
            flags = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // For the colours, bit 0x40 picks identity comparison through changedInstance over
            // equality through changed.
            flags |= ((changed & 0x40) == 0 ? composer.changed(widgetColors) : composer.changedInstance(widgetColors)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(selected) ? 2048 : 1024;
        }
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // An unknown name, or a pair whose first element is null, gives an empty label, so a
            // selected tile still draws an empty second line.
            Pair2 entry = PeriodTimesHolder.instance.getMapping().get(name);
            String label;
            if (entry == null || (label = (String) entry.first) == null) {
                label = "";
            }
            MenuIcons.ComposeBox(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), height), 1, 1,
                    ComposableLambdas.remember(-38970937, true, new NamedTileContent(name, widgetColors, selected, label), composer),
                    composer, 3072, 0);
        } else {
            // Nothing changed, so the previous tile is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatefulLambdaBlock(name, widgetColors, height, selected, changed));
        }
    }

    /**
     * Draws one entry of a day by its type: EmptyLength as a divider, SoloCourseItem as a course
     * card, SplitBlock as two sides and MultiConflict as a compact block. Any other type ends in
     * QueryType.throwUnknownChipType. The four per-course callbacks are called only in the solo
     * branch; the others pass blockOf and isHighlighted on.
     */
    public static final void renderEntry(CourseListItem timetableEntry, WidgetColors widgetColors, TimetableOptions timetableOptions,
            Map map, Function3 isHighlighted, Function3 progressOf, Function3 subtitleOf,
            Function3 blockOf, Function3 noteOf, float height, float width, float fontSize, Composer composer,
            int changed) {
        // Boxed 0 used as the callbacks' second argument for a solo item.
        Integer zero = 0;
        composer.startRestartGroup(1859253724);
        // Ten arguments fill slots up to bit 30, so width and fontSize get a second word, flags2,
        // with their slots from the bottom again.
        int flags = changed | (composer.changedInstance(timetableEntry) ? 4 : 2) | (composer.changedInstance(widgetColors) ? 32 : 16)
                | (composer.changed(timetableOptions) ? 256 : 128) | (composer.changed(map) ? 2048 : 1024)
                | (composer.changedInstance(isHighlighted) ? 16384 : 8192) | (composer.changedInstance(progressOf) ? 131072 : 65536)
                | (composer.changedInstance(subtitleOf) ? 1048576 : 524288) | (composer.changedInstance(blockOf) ? 8388608 : 4194304)
                | (composer.changedInstance(noteOf) ? 67108864 : 33554432) | (composer.changed(height) ? 536870912 : 268435456);
        int flags2 = (composer.changed(width) ? 4 : 2) | (composer.changed(fontSize) ? 32 : 16);
        // Skips only when both words read all-unchanged.
        if (composer.shouldExecute((0x12492493 & flags) != 306783378 || (flags2 & 0x13) != 18, flags & 1)) {
            if (timetableEntry instanceof EmptyLength) {
                // Each branch runs in its own replace group with a distinct key, so when an entry
                // changes type the old branch's cached slots are dropped instead of being read by
                // the new one.
                composer.startReplaceGroup(36446433);
                // Moves height's slot from the tenth place to the first; the colours' and options'
                // slots already sit in the same places in both signatures.
                renderDivider(height, widgetColors, timetableOptions, composer, flags >> 27 & 0xe | 0x40 | flags & 0x70 | flags & 0x380);
                composer.endReplaceGroup();
            } else if (timetableEntry instanceof SoloCourseItem) {
                composer.startReplaceGroup(36451807);
                SoloCourseItem item = (SoloCourseItem) timetableEntry;
                Course course = item.course;
                int length = item.length;
                // All four callbacks get the same (course, 0, length) and supply the bar progress,
                // subtitle, CourseBlock and note; a null progress means the card draws no bar.
                Float progress = (Float) progressOf.invoke(course, zero, length);
                String subtitle = (String) subtitleOf.invoke(course, zero, length);
                CourseBlock courseBlock = (CourseBlock) blockOf.invoke(course, zero, length);
                String note = (String) noteOf.invoke(course, zero, length);
                // A shift of 15 moves the colours, options and map slots into renderCourseCard's
                // seventh to ninth places, and the height slot keeps its tenth place.
                int shifted = flags << 15;
                renderCourseCard(course, length, progress, subtitle, courseBlock, note, widgetColors, timetableOptions, map, height, width,
                        fontSize, composer,
                        0x208000 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000 | flags & 0x70000000);
                composer.endReplaceGroup();
            } else if (timetableEntry instanceof SplitBlock) {
                composer.startReplaceGroup(36470316);
                SplitBlock splitBlock = (SplitBlock) timetableEntry;
                int shifted = flags << 3;
                int shifted2 = flags2 << 21;
                // Remaps every slot to renderSplitBlock's order: the entry to the first, blockOf
                // from eighth to second, colours, options, map and isHighlighted up one place,
                // height from tenth to seventh, and width and fontSize from flags2 into the eighth
                // and ninth.
                renderSplitBlock(splitBlock, blockOf, widgetColors, timetableOptions, map, isHighlighted, height, width, fontSize, composer,
                        8 | flags & 0xe | flags >> 18 & 0x70 | 0x200 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                                | shifted & 0x70000 | flags >> 9 & 0x380000 | shifted2 & 0x1c00000 | shifted2 & 0xe000000);
                composer.endReplaceGroup();
            } else {
                // Any type other than the four handled ones reaches throwUnknownChipType, whose
                // result is thrown.
                if (!(timetableEntry instanceof MultiConflict)) {
                    throw QueryType.throwUnknownChipType(36446365, composer, false);
                }
                composer.startReplaceGroup(36482412);
                MultiConflict multiConflict = (MultiConflict) timetableEntry;
                int shifted = flags << 3;
                // Same remap as for the split block, except fontSize moves from flags2's second
                // slot into the eighth, as renderCompactBlock takes no width.
                renderCompactBlock(multiConflict, blockOf, widgetColors, timetableOptions, map, isHighlighted, height, fontSize, composer,
                        8 | flags & 0xe | flags >> 18 & 0x70 | 0x200 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                                | shifted & 0x70000 | flags >> 9 & 0x380000 | flags2 << 18 & 0x1c00000);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous entry is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutLambda(timetableEntry, widgetColors, timetableOptions, map, isHighlighted, progressOf, subtitleOf,
                    blockOf, noteOf, height, width, fontSize, changed));
        }
    }

    /**
     * Draws one course's card across slotCount periods. It decides whether the class is cancelled,
     * builds an optional progress bar, picks colours, chooses between full and shorter labels by
     * how many lines fit, then draws either one CourseCardRenderer card or a PeriodTileContent
     * tile per period, by the style's ordinal.
     */
    public static final void renderCourseCard(Course course, int slotCount, Float progress, String subtitle, CourseBlock courseBlock,
            String note, WidgetColors widgetColors, TimetableOptions timetableOptions, Map map, float height, float width,
            float fontSize, Composer composer, int changed) {
        // shownBlock and shownNote start as the inputs and may be replaced below for one-slot or
        // cancelled cards; the tiles still get the original courseBlock.
        CourseBlock shownBlock = courseBlock;
        composer.startRestartGroup(-1715316467);
        int flags = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(slotCount) ? 32 : 16)
                | (composer.changed(progress) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024)
                | (composer.changedInstance(courseBlock) ? 16384 : 8192);
        String shownNote = note;
        // Eleven arguments overflow one word, so width and fontSize go into flags2 as in
        // renderEntry.
        int flags1 = flags | (composer.changed(note) ? 131072 : 65536) | (composer.changedInstance(widgetColors) ? 1048576 : 524288)
                | (composer.changed(timetableOptions) ? 8388608 : 4194304) | (composer.changed(map) ? 67108864 : 33554432)
                | (composer.changed(height) ? 536870912 : 268435456);
        int flags2 = (!composer.changed(width) ? 2 : 4) | (composer.changed(fontSize) ? 32 : 16);
        if (composer.shouldExecute((flags1 & 0x12492493) != 306783378 || (flags2 & 0x13) != 18, flags1 & 1)) {
            boolean cancelled;
            // A class counts as cancelled only when a block is present and marks it so; a null
            // block is never cancelled.
            if (courseBlock != null && courseBlock.cancelled) {
                cancelled = true;
            } else {
                cancelled = false;
            }
            SizeOverride sizeOverride;
            if (progress == null) {
                // The empty replace group keeps the group structure the same shape whether or not
                // a bar is drawn.
                composer.startReplaceGroup(528781268);
                composer.endReplaceGroup();
                sizeOverride = null;
            } else {
                composer.startReplaceGroup(528781269);
                float progressValue = progress.floatValue();
                // The bar takes the course's light-theme colour (dark flag false), lightened
                // toward white for style ordinal 1; any style ordinal other than 0 or 1 is logged
                // through PlatformLogger and the method returns at once.
                long courseColor = WidgetCourseColors.courseColor(course, map, false);
                int ordinal = timetableOptions.getStyle().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        PlatformLogger.logUnknown();
                        return;
                    }
                    courseColor = ColorShades.lighten(courseColor);
                }
                // The bar spans the card width less a scaled 2-unit margin.
                float barWidth = width - DimensionsKt.scaleDimension(2.0F, composer) + 0.0F;
                sizeOverride = new SizeOverride(progressValue, barWidth, courseColor);
                composer.endReplaceGroup();
            }
            long baseColor = WidgetColor.resolve(course, false, widgetColors, timetableOptions, map, cancelled);
            // With a bar, the card colour is blended over the widget background by
            // ColorConverter.blendOver before use; without one it is used as resolved.
            long backgroundColor = sizeOverride != null ? ColorConverter.blendOver(baseColor, widgetColors.background) : baseColor;
            // Text is onSurface for a cancelled class and, through resolveFallback with
            // highlighted false, onSurface for the rest too.
            long textColor = cancelled ? widgetColors.onSurface : WidgetColor.resolveFallback(false, widgetColors, timetableOptions);
            float fontScale = ((Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext())).getResources().getConfiguration().fontScale;
            float clampedFontScale;
            // System font scale is capped at 1.3 and a non-positive reading is treated as 1: 1.5
            // gives 1.3, while 0.9 stays 0.9.
            if (fontScale > 0.0F) {
                clampedFontScale = Math.min(fontScale, 1.3F);
            } else {
                clampedFontScale = 1.0F;
            }
            WidgetScale widgetScale = (WidgetScale) composer.consume(DimensionsKt.LocalDimensions);
            float contentHeight;
            // A bar takes a scaled 6 units off the height left for text.
            if (sizeOverride != null) {
                composer.startReplaceGroup(848361702);
                contentHeight = height - DimensionsKt.scaleDimension(6.0F, composer) + 0.0F;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(848362680);
                composer.endReplaceGroup();
                contentHeight = height;
            }
            // The line estimator is rebuilt when the content height, font scale or widget scale
            // changes, or when flags2's fontSize slot reads 32, the caller's "changed" reading.
            boolean linesInvalid = composer.changed(contentHeight) | (flags2 & 0x70) == 32 | composer.changed(clampedFontScale)
                    | composer.changedInstance(widgetScale);
            Object linesValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (linesInvalid || linesValue == empty) {
                linesValue = new TextScaleLambda(contentHeight, fontSize, clampedFontScale, widgetScale);
                composer.updateRememberedValue(linesValue);
            }
            Function1 maxLines = (Function1) linesValue;
            // Both label texts come from the widget context's strings and locale, as LabelUtils
            // reads them.
            String roomText = LabelUtils.roomText(courseBlock, composer);
            String currentLabel = LabelUtils.currentLabel(composer);
            // The PeriodTiles style uses a fixed accent colour; other styles take darkAwareColor
            // for the widget's light or dark theme.
            long accentColor = timetableOptions.getStyle() == TimetableStyle.PeriodTiles ? -37105141593145344L
                    : WidgetCourseColors.darkAwareColor(widgetColors.isDark);
            long onSurface = widgetColors.onSurface;
            // The fit check is rebuilt when the options' slot reads changed or maxLines is a new
            // instance, which happens whenever the estimator above was rebuilt.
            boolean fitsInvalid = (flags1 & 0x1c00000) == 8388608 | composer.changed(maxLines);
            Object fitsValue = composer.rememberedValue();
            if (fitsInvalid || fitsValue == empty) {
                fitsValue = new ViewInsetsLambda(timetableOptions, maxLines, (byte) 11);
                composer.updateRememberedValue(fitsValue);
            }
            Function1 labelsFit = (Function1) fitsValue;
            // A card of one slot or fewer shows its block through CourseBlock.copy, or no block
            // when there is none.
            if (slotCount <= 1) {
                if (courseBlock != null) {
                    shownBlock = CourseBlock.copy(courseBlock, false, 975);
                } else {
                    shownBlock = null;
                }
            }
            // A cancelled class shows no note, so its label pair carries only the block's other
            // texts.
            if (courseBlock != null && courseBlock.cancelled) {
                shownNote = null;
            }
            // The full pair includes the note, empty when there is none; the compact pair drops
            // the note and exists only for multi-slot cards, one-slot cards getting (null, null).
            LabelPair labelPair = BitShiftUtils.buildLabels(shownBlock, shownNote == null ? "" : shownNote, roomText, currentLabel,
                    accentColor, onSurface, textColor);
            LabelPair compactPair;
            if (slotCount > 1) {
                compactPair = BitShiftUtils.buildLabels(shownBlock, "", roomText, currentLabel, accentColor, onSurface, textColor);
            } else {
                compactPair = new LabelPair(null, null);
            }
            // Fall back to the shorter labels when the full ones do not fit
            if (!labelPair.equals(compactPair)
                    && !(Boolean) labelsFit.invoke(CollectionUtils.listOfNotNull(new LabelText[]{labelPair.first, labelPair.second}).size())) {
                // Worked case: two full labels where maxLines(2) is 0 fail the fit test, so the
                // compact pair is used. If the two pairs are equal there is nothing to switch to
                // and the fit test is not run.
                labelPair = compactPair;
            }
            // Style ordinal 1 draws one tile per period, ordinal 0 a single card; any other
            // ordinal throws.
            int styleOrdinal = timetableOptions.getStyle().ordinal();
            if (styleOrdinal != 0) {
                if (styleOrdinal != 1) {
                    throw QueryType.throwUnknownChipType(848385168, composer, false);
                }
                composer.startReplaceGroup(530883906);
                // The tile path splits the height evenly: height 100 over 2 slots gives 50 per
                // tile.
                float slots = slotCount;
                float slotHeight = height / slots + 0.0F;
                // Lines per tile are the per-slot share of content height less 6 scaled units,
                // over a line of 10 × fontSize × font scale × text scale × 1.45, held to 1..2.
                // Content height 100, 2 slots and every factor 1 give (50 − 6) / 14.5 ≈ 3.03, so
                // 3, held to 2.
                int lineCount = ComposeUiUtils.coerceIn((int) ((contentHeight / slots + 0.0F - widgetScale.uiScale * 6.0F)
                        / (10.0F * fontSize * clampedFontScale * widgetScale.textScale * 1.45F)), 1, 2);
                boolean twoLines;
                if (lineCount >= 2) {
                    twoLines = true;
                } else {
                    twoLines = false;
                }
                // One integer per slot, 0 to slotCount − 1, so renderItemList draws one tile per
                // period and PeriodTileContent gets each index.
                ArrayList list = new ArrayList<>(slotCount);
                for (int index = 0; index < slotCount; index++) {
                    list.add(Integer.valueOf(index));
                }
                renderItemList(list, SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), height),
                        ComposableLambdas.remember(85935692, true, new PeriodTileContent(labelPair, course, courseBlock, widgetColors,
                                lineCount, sizeOverride, subtitle, backgroundColor, textColor, slotHeight, fontSize, cancelled, twoLines,
                                slotCount), composer),
                        composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(530156894);
                String displayName = course.getDisplayName();
                // Assessment marking comes from the block; no block means no assessment.
                boolean assessment = courseBlock != null && courseBlock.assessment;
                boolean dark = widgetColors.isDark;
                float spacing = DimensionsKt.scaleDimension(6.0F, composer);
                // Counts the labels actually present, 0 to 2.
                int labelCount = CollectionUtils.listOfNotNull(new LabelText[]{labelPair.first, labelPair.second}).size();
                // Title lines are at most 3 minus the labels on multi-slot cards or 2 minus them
                // on one-slot cards, no more than maxLines allows, and never below 1. One slot,
                // one label and maxLines(1) = 4 give min(1, 4) = 1.
                int titleLines = Math.min((slotCount >= 2 ? 3 : 2) - labelCount,
                        ((Number) maxLines.invoke(Integer.valueOf(labelCount))).intValue());
                // Only the height and fontSize change slots are forwarded, shifted into
                // CourseCardRenderer's fourth and seventh places.
                CourseCardRenderer.render(displayName, backgroundColor, textColor, height, spacing, titleLines < 1 ? 1 : titleLines, fontSize,
                        cancelled, labelPair.first, labelPair.second, assessment, dark, sizeOverride, subtitle, composer,
                        flags1 >> 18 & 0x1c00 | flags2 << 15 & 0x380000);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous card is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotificationSettingsContent(course, slotCount, progress, subtitle, courseBlock, note, widgetColors,
                    timetableOptions, map, height, width, fontSize, changed));
        }
    }

    /**
     * Draws the whole grid: sizes the header, gutter, columns and rows from the widget's size and
     * scale, then fills a background Box clipped to clipShape whose ComposeLayoutFunction content
     * receives those sizes along with the spec, options, colours and context.
     */
    public static final void renderTimetableGrid(StyleSpec styleSpec, WidgetColors widgetColors, TimetableOptions timetableOptions,
            ClipShape clipShape, Composer composer, int changed) {
        composer.startRestartGroup(-733190056);
        int flags = changed | (composer.changedInstance(styleSpec) ? 4 : 2) | (composer.changedInstance(widgetColors) ? 32 : 16)
                | (composer.changed(timetableOptions) ? 256 : 128) | (composer.changed(clipShape) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Context context = (Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext());
            String currentLabel = LabelUtils.currentLabel(composer);
            boolean blocks;
            // Only the Blocks style takes the fixed header; every other style takes the text-based
            // one below.
            if (timetableOptions.getStyle() == TimetableStyle.Blocks) {
                blocks = true;
            } else {
                blocks = false;
            }
            WidgetScale widgetScale = (WidgetScale) composer.consume(DimensionsKt.LocalDimensions);
            float headerHeight;
            if (blocks) {
                composer.startReplaceGroup(1739276741);
                composer.endReplaceGroup();
                // Blocks style gets a header of 32 units scaled by the larger of UI and text
                // scale.
                headerHeight = widgetScale.maxOfUiAndText() * 32.0F + 0.0F;
            } else {
                composer.startReplaceGroup(1739322280);
                // Other styles take the larger of a scaled 20 units and a 16-unit text line times
                // the capped font scale and text scale; font scale 1.5 (capped to 1.3) with text
                // scale 1 gives 20.8, beating 20 at a scale of 1.
                float minHeight = DimensionsKt.scaleDimension(20.0F, composer);
                Comparable<Object> minValue = Dp.box(minHeight);
                float fontScale = context.getResources().getConfiguration().fontScale;
                float textHeight = 16.0F * (fontScale > 0.0F ? Math.min(fontScale, 1.3F) : 1.0F) * widgetScale.textScale + 0.0F;
                headerHeight = Dp.value(ComparisonsKt.maxOf(minValue, Dp.box(textHeight)));
                composer.endReplaceGroup();
            }
            float padding = DimensionsKt.scaleDimension(6.0F, composer);
            long windowSize = WindowSize.packed(composer.consume(androidx.glance.CompositionLocalsKt.getLocalSize()));
            float windowWidth = WindowSize.width(windowSize);
            float windowHeight = WindowSize.height(windowSize);
            boolean wide;
            // The layout counts as wide when the window reaches 440 scaled units in width or 480
            // in height, and narrow only when both fall short: at scale 1, 400 × 500 is wide and
            // 400 × 400 narrow.
            if (Dp.compare(windowWidth, widgetScale.maxOfUiAndText() * 440.0F + 0.0F) < 0
                    && Dp.compare(windowHeight, widgetScale.maxOfUiAndText() * 480.0F + 0.0F) < 0) {
                wide = false;
            } else {
                wide = true;
            }
            // Wide layouts use a 36-unit gutter and narrow ones 22, both scaled by the larger of
            // UI and text scale.
            float gutterBase = wide ? 36.0F : 22.0F;
            float gutterWidth = widgetScale.maxOfUiAndText() * gutterBase + 0.0F;
            float gap = DimensionsKt.scaleDimension(4.0F, composer);
            float doublePadding = 2.0F * padding + 0.0F;
            // Grid width is what is left after both paddings, the gutter and the gap, at least 40:
            // window 300, padding 6, gutter 22 and gap 4 give 262.
            float gridWidth = Dp.value(ComparisonsKt.maxOf(
                    Dp.box(windowWidth - doublePadding + 0.0F - gutterWidth + 0.0F - gap + 0.0F), Dp.box(40.0F)));
            int columnCount = styleSpec.days.size();
            // Days and periods below 1 count as 1 to avoid dividing by zero, and columns and rows
            // are at least 20 units wide or high; 262 over 5 days gives columns of 52.4.
            int columns = columnCount < 1 ? 1 : columnCount;
            float columnWidth = Dp.value(ComparisonsKt.maxOf(Dp.box(gridWidth / columns + 0.0F), Dp.box(20.0F)));
            int rowCount = styleSpec.periods.size();
            int rows = rowCount < 1 ? 1 : rowCount;
            // Row height shares what is left under the header and both paddings among the periods.
            float rowHeight = Dp.value(ComparisonsKt.maxOf(
                    Dp.box((windowHeight - doublePadding + 0.0F - headerHeight + 0.0F) / rows + 0.0F), Dp.box(20.0F)));
            // The grid is shown only when the student is signed in and has at least one course.
            boolean showNotes = styleSpec.signedIn && !styleSpec.courses.isEmpty();
            GlanceModifier fillModifier = SizeModifiers.fillHeight(GlanceModifier.Companion);
            long background = widgetColors.background;
            // The background fills the Box's height with the widget background colour, and the
            // result is clipped to clipShape.
            BoxKt.Box(
                    ModifierClips.clip(androidx.glance.BackgroundKt.background(fillModifier, ColorValues.provider(background)), clipShape),
                    null,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(1238301366, true, new ComposeLayoutFunction(showNotes, timetableOptions, widgetColors,
                            styleSpec, padding, gutterWidth, columnWidth, headerHeight, gap, wide, context, blocks, currentLabel,
                            rowHeight), composer),
                    composer, 384, 2);
        } else {
            // Nothing changed, so the previous grid is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GridUpdate(styleSpec, widgetColors, timetableOptions, clipShape, changed));
        }
    }

    /**
     * Draws a row of day labels above the grid, taking timetableOptions.colorAt for each of count
     * days from weekStart; textSize is handed to SecondaryTextContent as each label cell's width.
     * When no day yields a label the row draws nothing.
     */
    public static final void renderWeekdayRow(TimetableOptions timetableOptions, long weekStart, int count, float topPadding,
            float textSize, Composer composer, int changed) {
        composer.startRestartGroup(1093550834);
        int flags = changed | (composer.changed(timetableOptions) ? 4 : 2) | (composer.changed(weekStart) ? 32 : 16)
                | (composer.changed(count) ? 256 : 128) | (composer.changed(topPadding) ? 2048 : 1024)
                | (composer.changed(textSize) ? 16384 : 8192);
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // One entry per day, possibly null; a count of 0 gives an empty list and so the early
            // return below.
            ArrayList list = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                list.add(timetableOptions.colorAt(index, weekStart));
            }
            boolean hasColor = false;
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index) != null) {
                    hasColor = true;
                    break;
                }
            }
            // Nothing to show when no day has a color
            if (!hasColor) {
                // The early return still closes the restart group and registers a restart lambda,
                // as the normal exit does, so the group stays balanced and the row can be redrawn
                // when a label appears.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new WeekdayRowUpdate(timetableOptions, weekStart, count, topPadding, textSize, changed, (byte) 0));
                }
                return;
            }
            // The days' labels share one row, one over another: each stands over its own day's column.
            ItemsContent labels = new ItemsContent(list, ComposableLambdas.remember(731017918, true, new SecondaryTextContent(textSize), composer));
            BoxKt.Box(AppHelpers.padWithDefaults(SizeModifiers.fillWidth(GlanceModifier.Companion), 0.0F, topPadding, 0.0F, 13), null,
                    (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (boxComposer, boxChanged) -> {
                        // Changed value 1 makes ItemsContent's skip test, (1 & 17) != 16, true, so
                        // the labels are composed whenever the Box content runs.
                        labels.invoke(null, boxComposer, 1);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 2);
        } else {
            // Nothing changed, so the previous row is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new WeekdayRowUpdate(timetableOptions, weekStart, count, topPadding, textSize, changed, (byte) 1));
    }

    /**
     * Returns a work item's next run time, on the same clock as lastEnqueueTime, from its
     * scheduling state. Precedence runs from an override time for periodic work, to a backoff
     * delay after a failure, then the periodic schedule, then a one-time initial delay.
     */
    public static long computeNextAlarm(boolean backedOff, int attemptCount, BackoffPolicy backoffMode, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean periodic, long initialDelay, long flexDuration, long intervalDuration,
            long overrideTime) {
        // An override applies only to periodic work and only when set, that is not Long.MAX_VALUE;
        // after the first period it is held to at least 900000 after the last enqueue.
        if (overrideTime != Long.MAX_VALUE && periodic) {
            if (periodCount != 0) {
                long earliest = lastEnqueueTime + 900000L;
                if (overrideTime < earliest) {
                    return earliest;
                }
            }
            return overrideTime;
        }
        // LINEAR grows the delay by attemptCount multiples; any other policy doubles it per
        // attempt via scalb(delay, attempts − 1). Base 30000 at attempt 3 gives 90000 linear or
        // 120000 exponential, and either is capped at 18000000.
        if (backedOff) {
            long delay;
            if (backoffMode == BackoffPolicy.LINEAR) {
                delay = backoffDelay * attemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelay, attemptCount - 1);
            }
            return lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
        }
        // The first period waits initialDelay and later ones intervalDuration.
        if (periodic) {
            long next;
            if (periodCount == 0) {
                next = lastEnqueueTime + initialDelay;
            } else {
                next = lastEnqueueTime + intervalDuration;
            }
            // With a flex window shorter than the interval, the first run moves to the start of
            // the flex window: interval 3600000, flex 900000 and delay 0 give last + 2700000.
            // Later periods are not shifted.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + next;
            }
            return next;
        }
        // A one-time item whose lastEnqueueTime is −1 gets Long.MAX_VALUE, a time that is never
        // reached.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE;
        }
        return lastEnqueueTime + initialDelay;
    }

    /**
     * Returns the view of list from start for count items, both ends clamped into 0..size: size
     * 10, start 8 and count 5 give items 8 and 9, and start −3 with count 5 gives 0 and 1. A
     * negative count that puts the end before the start makes subList throw.
     */
    public static final List pageOf(int start, int count, List list) {
        return list.subList(ComposeUiUtils.coerceIn(start, 0, list.size()), ComposeUiUtils.coerceIn(start + count, 0, list.size()));
    }

    /** Shades of a widget colour. */
    static final class ColorShades {
        /**
         * Private, so the helper is never instantiated.
         */
        private ColorShades() {
        }

        /** The colour lightened halfway to white (white at half alpha drawn over it). */
        static long lighten(long color) {
            return ColorConverter.blendOver(0x80FFFFFF00000000L, color);
        }
    }

    /** The texts of a widget card's labels, from the widget's context. */
    static final class LabelUtils {
        private LabelUtils() {
        }

        /**
         * The cancelled word of a card, with the cancellation's note when the block has one
         * ("Cancelled · note"), as the app's cards show it.
         */
        static String roomText(CourseBlock courseBlock, Composer composer) {
            Context context = (Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext());
            String base = context.getString(R.string.course_card_cancelled);
            // Without a block the plain cancelled word is returned; otherwise the note is worded
            // for the device's first locale.
            if (courseBlock == null) {
                return base;
            }
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            return CourseChange.Companion.cancelledText(base, CourseChange.Companion.cancelledNote(courseBlock.cancellations, locale));
        }

        /** The room text of a class moved online, the template a moved block's room label is built from. */
        static String currentLabel(Composer composer) {
            Context context = (Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext());
            return context.getString(R.string.course_change_online);
        }
    }

    /** The colours of a course block on the widget's grid and of the text drawn on it. */
    static final class WidgetColor {
        private WidgetColor() {
        }

        /**
         * The block's fill: the empty-cell colour when the class is cancelled, the highlight when
         * the block is highlighted, else the course's own colour (from the colour map, for the
         * widget's light or dark theme).
         */
        static long resolve(Course course, boolean highlighted, WidgetColors widgetColors, TimetableOptions timetableOptions,
                Map map, boolean cancelled) {
            // Cancellation wins over a highlight, so a cancelled highlighted block still shows the
            // empty-cell colour.
            if (cancelled) {
                return widgetColors.emptyCell;
            }
            if (highlighted) {
                return widgetColors.highlight;
            }
            return WidgetCourseColors.courseColor(course, map, widgetColors.isDark);
        }

        /** The text colour on a block: on the highlight when highlighted, else on the surface. */
        static long resolveFallback(boolean highlighted, WidgetColors widgetColors, TimetableOptions timetableOptions) {
            return highlighted ? widgetColors.onHighlight : widgetColors.onSurface;
        }
    }

    /**
     * How many title lines of a card fit beside labelCount label lines: the content height less
     * the 6-unit padding, in lines of 10 sp times fontSize, font scale and text scale, with 1.45
     * line spacing (the line measure the tile style uses), less the label lines.
     */
    static final class TextScaleLambda implements Function1 {
        private final float contentHeight;
        private final float fontSize;
        private final float fontScale;
        private final WidgetScale widgetScale;

        TextScaleLambda(float contentHeight, float fontSize, float fontScale, WidgetScale widgetScale) {
            this.contentHeight = contentHeight;
            this.fontSize = fontSize;
            this.fontScale = fontScale;
            this.widgetScale = widgetScale;
        }

        @Override
        public Object invoke(Object labelCount) {
            // Line height for one text line at the card's sizes.
            float lineHeight = 10.0F * this.fontSize * this.fontScale * this.widgetScale.textScale * 1.45F;
            int lines = (int) ((this.contentHeight - this.widgetScale.uiScale * 6.0F) / lineHeight);
            // Content height 80, UI scale 1 and every text factor 1 give (80 − 6) / 14.5 ≈ 5.1,
            // truncated to 5; with 2 labels the result is 3. The result can be zero or negative
            // when the labels take all the room.
            return Integer.valueOf(lines - ((Number) labelCount).intValue());
        }
    }

    /** Whether labelCount labels still leave a card at least one title line (maxLines of them). */
    static final class ViewInsetsLambda implements Function1 {
        private final TimetableOptions timetableOptions;
        private final Function1 maxLines;

        ViewInsetsLambda(TimetableOptions timetableOptions, Function1 maxLines, byte kind) {
            this.timetableOptions = timetableOptions;
            this.maxLines = maxLines;
        }

        @Override
        public Object invoke(Object labelCount) {
            // maxLines(2) = 0 gives false, which makes renderCourseCard fall back to its compact
            // labels.
            return Boolean.valueOf(((Number) this.maxLines.invoke(labelCount)).intValue() >= 1);
        }
    }

    /** Content of renderDivider: the free stretch of a day, filled with the empty-cell colour. */
    static final class DividerContent implements kotlin.jvm.functions.Function2 {
        private final TimetableOptions timetableOptions;
        private final WidgetColors widgetColors;

        DividerContent(TimetableOptions timetableOptions, WidgetColors widgetColors, byte kind) {
            this.timetableOptions = timetableOptions;
            this.widgetColors = widgetColors;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Skips when the caller's bits say nothing changed and the low bit allows it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The spacer fills the whole box, which renderDivider sized to full width and the
                // given height.
                androidx.glance.layout.SpacerKt.Spacer(androidx.glance.BackgroundKt.background(
                        androidx.glance.layout.SizeModifiersKt.fillMaxSize(GlanceModifier.Companion),
                        ColorValues.provider(this.widgetColors.emptyCell)), composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Item content of renderWeekdayRow: one day's label (colorAt's DayLabel) centred in a cell as
     * wide as a grid column (the size ComposeLayoutFunction hands on), in the label's colour, over
     * its day's column: the day columns end at the grid's padding, so the cell stands that padding
     * and a column per following day from the right. A day without a label leaves its cell empty.
     */
    static final class SecondaryTextContent implements Function3 {
        private final float cellWidth;

        SecondaryTextContent(float cellWidth) {
            this.cellWidth = cellWidth;
        }

        @Override
        public Object invoke(Object item, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                TimetableOptions.DayLabel label = (TimetableOptions.DayLabel) item;
                // Every cell is cellWidth wide, labelled or not, so the cells stay in step with
                // the columns.
                GlanceModifier cell = SizeModifiers.width(GlanceModifier.Companion, this.cellWidth);
                if (label == null) {
                    androidx.glance.layout.SpacerKt.Spacer(cell, composer, 0, 0);
                } else {
                    // The space after the cell is a column per following day plus the grid's
                    // scaled 6-unit padding: daysAfter 2, cellWidth 40 and a scale of 1 give 86.
                    float after = label.daysAfter * this.cellWidth + DimensionsKt.scaleDimension(6.0F, composer);
                    MenuIcons.ComposeRow(SizeModifiers.fillWidth(GlanceModifier.Companion), 2, 0, new DayLabelContent(label.label, cell, after),
                            composer, 0, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A day's label cell, then the space to the grid's right edge. */
    static final class DayLabelContent implements Function3 {
        private final LabelText label;
        private final GlanceModifier cell;
        private final float after;

        DayLabelContent(LabelText label, GlanceModifier cell, float after) {
            this.label = label;
            this.cell = cell;
            this.after = after;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                // Label cell first, then the trailing spacer, so the cell sits to the left of the
                // remaining space in the row.
                BoxKt.Box(this.cell, Alignment.Companion.getCenter(), new LabelTextContent(this.label), composer, 0, 0);
                androidx.glance.layout.SpacerKt.Spacer(SizeModifiers.width(GlanceModifier.Companion, this.after), composer, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A day label's text in its colour, 10 sp scaled by the widget's text scale, on one line. */
    static final class LabelTextContent implements kotlin.jvm.functions.Function2 {
        private final LabelText label;

        LabelTextContent(LabelText label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The label's own colour and a 10 sp size scaled by scaleTextSize make up its
                // style.
                CommonHelpers.text(this.label.text, null, GlanceTextStyles.of(ColorValues.provider(this.label.color),
                        GlanceTextStyles.textUnit(DimensionsKt.scaleTextSize(androidx.compose.ui.unit.TextUnitKt.getSp(10), composer)),
                        null, null, null, 52), 1, composer, 0, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Content of renderItemList's column: each item in turn, composed by itemRenderer. */
    static final class ItemsContent implements Function3 {
        private final List items;
        private final ComposableLambda itemRenderer;

        ItemsContent(List items, ComposableLambda itemRenderer) {
            this.items = items;
            this.itemRenderer = itemRenderer;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                // Each item goes to itemRenderer with changed 0, so the item's own comparisons
                // decide whether it redraws.
                for (Object item : this.items) {
                    this.itemRenderer.invoke(item, composer, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Restart lambda of renderLabel: runs it again with the same arguments. */
    static final class LabelUpdate implements kotlin.jvm.functions.Function2 {
        private final String text;
        private final long color;
        private final Alignment alignment;
        private final float topPadding;
        private final float bottomPadding;
        private final float fontSize;
        private final float secondarySize;
        private final boolean emphasized;
        private final boolean dimmed;
        private final int changed;

        LabelUpdate(String text, long color, Alignment alignment, float topPadding, float bottomPadding, float fontSize,
                float secondarySize, boolean emphasized, boolean dimmed, int changed) {
            this.text = text;
            this.color = color;
            this.alignment = alignment;
            this.topPadding = topPadding;
            this.bottomPadding = bottomPadding;
            this.fontSize = fontSize;
            this.secondarySize = secondarySize;
            this.emphasized = emphasized;
            this.dimmed = dimmed;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Re-runs with the caller's original bits, the low bit set, passed through
            // updateChangedFlags.
            renderLabel(text, color, alignment, topPadding, bottomPadding, fontSize, secondarySize, emphasized, dimmed,
                    (Composer) composer, ChangedBits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Restart lambda of renderDivider: runs it again with the same arguments. */
    static final class DividerUpdate implements kotlin.jvm.functions.Function2 {
        private final float height;
        private final WidgetColors widgetColors;
        private final TimetableOptions timetableOptions;
        private final int changed;

        DividerUpdate(float height, WidgetColors widgetColors, TimetableOptions timetableOptions, int changed) {
            this.height = height;
            this.widgetColors = widgetColors;
            this.timetableOptions = timetableOptions;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            // Same restart rule as LabelUpdate: original bits with the low bit set.
            renderDivider(height, widgetColors, timetableOptions, (Composer) composer, ChangedBits.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda of renderItemList (moved out of the merged ComposeSwitchLambda, its kind 14):
     * runs it again with the same list, modifier and item content.
     */
    static final class ItemListUpdate implements kotlin.jvm.functions.Function2 {
        private final Object first;
        private final Object second;
        private final Object third;

        /**
         * The changed argument is not kept; invoke supplies its own bits.
         */
        ItemListUpdate(int changed, Object list, Object modifier, Object itemRenderer) {
            this.first = list;
            this.second = modifier;
            this.third = itemRenderer;
        }

        @Override
        public Object invoke(Object receiver, Object value) {
            Object captured0 = this.first;
            Object captured1 = this.second;
            Object captured2 = this.third;
            List list = (List) captured0;
            GlanceModifier modifier = (GlanceModifier) captured1;
            ComposableLambda itemRenderer = (ComposableLambda) captured2;
            Composer composer = (Composer) receiver;
            ((Integer) value).getClass();
            // Fixed bits from ChangedBits.bitsFor rather than the caller's.
            TimetableRenderer.renderItemList(list, modifier, itemRenderer, composer, ChangedBits.bitsFor(385));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda of renderTimetableGrid (moved out of the merged ActionDispatcher5, its kind
     * 3). The int argument is not stored.
     */
    static final class GridUpdate implements kotlin.jvm.functions.Function2 {
        public final StyleSpec source;
        public final WidgetColors cache;
        public final TimetableOptions client;
        public final ClipShape options;

        GridUpdate(StyleSpec source, WidgetColors cache, TimetableOptions client, ClipShape options, int i) {
            this.source = source;
            this.cache = cache;
            this.client = client;
            this.options = options;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer4 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Fixed bits rather than the caller's; the int argument's value is unused.
            int changed4 = ChangedBits.updateChangedFlags(73);
            TimetableRenderer.renderTimetableGrid(this.source, this.cache, this.client, options, composer4, changed4);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda of renderWeekdayRow (moved out of ModeDispatchedAction, its modes 0 and 1;
     * mode 0 restarts the early return when no day has a label, mode 1 the full row).
     */
    static final class WeekdayRowUpdate implements kotlin.jvm.functions.Function2 {
        public final byte mode;
        public final long timeMillis;
        public final float minSize;
        public final float maxSize;
        public final Object content;
        public final int flags;

        /**
         * Field names differ from their contents: flags holds the day count, minSize the top
         * padding and maxSize the cell width; the defaults int is not stored.
         */
        WeekdayRowUpdate(TimetableOptions slot, long timeMillis, int flags, float minSize, float maxSize, int defaults, byte mode) {
            this.mode = mode;
            this.content = slot;
            this.timeMillis = timeMillis;
            this.flags = flags;
            this.minSize = minSize;
            this.maxSize = maxSize;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            TimetableOptions slot = (TimetableOptions) this.content;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Re-runs with fixed bits 1 through updateChangedFlags, whichever mode built the
            // lambda.
            int changed = ChangedBits.updateChangedFlags(1);
            TimetableRenderer.renderWeekdayRow(slot, this.timeMillis, this.flags, this.minSize, this.maxSize, composer, changed);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Content of renderNamedTile (moved out of the merged ComposeLambda6, its kind 5): the name
     * in the widget's text colour, with its label under it in the secondary text colour when
     * selected.
     */
    static final class NamedTileContent implements Function3 {
        public final Object primary;
        public final Object secondary;
        public final boolean flag;
        public final Object tertiary;

        NamedTileContent(Object primary, Object secondary, boolean flag, Object tertiary) {
            this.primary = primary;
            this.secondary = secondary;
            this.flag = flag;
            this.tertiary = tertiary;
        }

        @Override
        public Object invoke(Object receiver, Object composerArg, Object changedArg) {
            String title = (String) this.primary;
            WidgetColors colors = (WidgetColors) this.secondary;
            String subtitle = (String) this.tertiary;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                androidx.glance.unit.ColorProvider titleColor = ColorValues.provider(colors.onSurface);
                Object titleSize = GlanceTextStyles.textUnit(DimensionsKt.scaleTextSize(TextUnits.sp(12), composer));
                Object weight = GlanceTextStyles.weight(700);
                Object titleOptions = GlanceTextStyles.centered();
                // The name is drawn at weight 700 and 12 sp scaled by scaleTextSize, centred.
                CommonHelpers.text(title, null, GlanceTextStyles.of(titleColor, titleSize, weight, titleOptions, null, 104),
                        0, composer, 0, 10);
                // Each branch opens its own replace group, so toggling selection swaps a whole
                // group instead of shifting later slots.
                if (this.flag) {
                    composer.startReplaceGroup(-1341693674);
                    androidx.glance.unit.ColorProvider subtitleColor = ColorValues.provider(colors.onSurfaceVariant);
                    // The label is drawn at 9 sp scaled, centred and without a weight.
                    Object subtitleSize = GlanceTextStyles.textUnit(DimensionsKt.scaleTextSize(TextUnits.sp(9), composer));
                    Object subtitleOptions = GlanceTextStyles.centered();
                    CommonHelpers.text(subtitle, null,
                            GlanceTextStyles.of(subtitleColor, subtitleSize, null, subtitleOptions, null, 108), 0,
                            composer, 0, 10);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1341412101);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
