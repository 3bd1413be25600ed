/*
 * Compose functions that draw parts of a timetable course card. drawTimeRange builds a 220-wide
 * clickable card with a start-end time label and the elapsed share of the period. drawStatusBlock
 * builds a 160-wide card whose colours and text alpha dim for future or cancelled slots. Both hand
 * their inner layout to cached content lambdas. drawRoom draws the room line. Each function opens
 * a restart group and folds per-parameter change bits into one int. It skips its body when
 * shouldExecute says so, then registers one of the nested restart classes to call it again with
 * the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Arrays;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.browserui.ContentColorLocals;
import unnamed.browserui.ContentColorValue;

public abstract class CourseSlotKt {
    /**
     * Draws the room line for a course. A cancelled resolvedSlot goes to Padding.cancelledRoom.
     * Otherwise a slot whose room changed draws a row with a swap icon and the new room. Otherwise
     * the plain room for the week is drawn, or nothing when it is empty. Of changed1, only bit 32
     * is read, meaning the modifier was omitted.
     */
    public static final void drawRoom(Course entry, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, long textColor, Modifier modifier2, Composer composer, int changed, int changed1) {
        // endRestartGroup below must be reached on every path. That is why the branches leave the
        // labelled block with break instead of returning.
        composer.startRestartGroup(1812522504);
        // Two bits per parameter: whether it changed since the last composition
        int i2 = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(currentWeek) ? 32 : 16) | (composer.changed(attendedWeeks) ? 256 : 128) | (composer.changedInstance(resolvedSlot) ? 2048 : 1024) | (composer.changed(textColor) ? 16384 : 8192);
        // With bit 32 set, the modifier counts as omitted. Its change bits are set to a fixed pair
        // without comparing, and Modifier.Companion is substituted inside the body.
        int modifierDefault = changed1 & 32;
        Modifier modifier3;
        if (modifierDefault != 0) {
            i2 |= 196608;
            modifier3 = modifier2;
        } else if ((changed & 196608) == 0) {
            modifier3 = modifier2;
            i2 |= composer.changed(modifier2) ? 131072 : 65536;
        } else {
            modifier3 = modifier2;
        }
        content: {
            // When shouldExecute is false, the else branch calls skipToGroupEnd, so the earlier
            // output stays and no room lookup runs.
            if (composer.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
                Modifier defaultModifier = Modifier.Companion;
                if (modifierDefault != 0) {
                    modifier3 = defaultModifier;
                }
                TextStyle textStyle = ((ThemeValues) composer.consume(LocalTypeSettings.key)).typography.caption;
                // A null slot, or one that is neither cancelled nor room-changed, falls through to
                // the plain text path below.
                if (resolvedSlot != null) {
                    if (resolvedSlot.isCancelled()) {
                        composer.startReplaceGroup(-1922587211);
                        // Moves change bits into the positions cancelledRoom expects.
                        // resolvedSlot's pair (1024/2048) shifted by 9 becomes 2/4 under mask 14.
                        // textColor's pair (8192/16384) shifted by 6 lands under 896. The
                        // modifier's pair (65536/131072) shifted by 6 lands under 7168.
                        int shifted = i2 >> 6;
                        Padding.cancelledRoom(resolvedSlot, textStyle, textColor, modifier3, composer, i2 >> 9 & 14 | shifted & 896 | shifted & 7168, 0);
                        composer.endReplaceGroup();
                        break content;
                    }
                    if (resolvedSlot.getHasChangedRoom()) {
                        composer.startReplaceGroup(529442579);
                        // Row node holding the change icon and the new room
                        Alignment.Vertical alignment = ComposeKeys.HORIZONTAL_CENTER;
                        // The node is emitted by hand. startReusableNode and endNode must stay
                        // paired, or the slot table and node tree fall out of step.
                        MeasurePolicy iconModel = RowKt.rowMeasurePolicy(SurfaceDefaults.START, alignment, composer, 48);
                        int hashCodeValue = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifier3);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // Inserting means nothing exists yet at this position, so a new node is
                        // created. On later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are each passed to the node through updateIfChanged under their
                        // own ComposeKeys key. applyDefaultEffect runs before the modifier is set.
                        ComposeTextKt.updateIfChanged(ComposeKeys.ICON_KEY, composer, iconModel);
                        ComposeTextKt.updateIfChanged(ComposeKeys.LOCAL_MAP_KEY, composer, localValues);
                        Integer hashCodeBoxed = hashCodeValue;
                        ComposeTextKt.updateIfChanged(ComposeKeys.COUNT_KEY, composer, hashCodeBoxed);
                        ComposeTextKt.applyDefaultEffect(composer);
                        ComposeTextKt.updateIfChanged(ComposeKeys.MODIFIER_KEY, composer, modifierMaterialized);
                        // The icon and the text share the highlight colour instead of textColor,
                        // which sets the changed room apart.
                        long textColor2 = Padding.highlightColor();
                        IconKt.icon(Geometry.swapIcon(), null, ModifierKt.size(defaultModifier, 12.0f), textColor2, composer, 432, 0);
                        // The text is whatever resolvedSlot.room returns for the string built from
                        // R.string.course_change_online.
                        Texts.Text(resolvedSlot.room(ComposerKt.spacedString(defaultModifier, 2.0f, composer, R.string.course_change_online, composer)), null, textColor2, 0L, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 1572864, 24960, 110522);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break content;
                    }
                }
                composer.startReplaceGroup(530031858);
                entry.getClass();
                String room;
                // No week gives all of the course's rooms after dedupRooms. A week with a
                // non-empty attended-weeks list uses blockClassroom. A week with a null or empty
                // list uses the classroom for that week alone.
                if (currentWeek == null) {
                    room = Course.Companion.dedupRooms(entry.getClassroom());
                } else if (attendedWeeks != null && !attendedWeeks.isEmpty()) {
                    room = CourseScheduleUtilsKt.blockClassroom(entry, currentWeek, attendedWeeks);
                } else {
                    room = entry.classroom(currentWeek.intValue());
                }
                // An empty room still opens and closes its own replace group, so each branch keeps
                // a distinct group key.
                if (room.length() > 0) {
                    composer.startReplaceGroup(530139707);
                    // Forwards change bits to Text. The modifier's pair shifted by 12 falls under
                    // 112, Text's second parameter. textColor's pair shifted by 6 falls under 896,
                    // the third parameter.
                    Texts.Text(room, modifier3, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, i2 >> 12 & 112 | i2 >> 6 & 896, 24960, 110584);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(530398650);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
        }
        // endRestartGroup may return null. When it does not, the scope gets a lambda that can
        // redraw this line later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes modifier3, which may already be Modifier.Companion, together with the
            // original changed and changed1 values.
            scope.updateScope(new DrawRoomRestart(entry, currentWeek, attendedWeeks, resolvedSlot, textColor, modifier3, changed, changed1));
        }
    }

    /**
     * Status-style course card. The caller supplies periodText and the past and future flags. This
     * function derives the card colour, blend ratio and text alpha and gives them, with the other
     * inputs, to the CourseCardContent2 lambda that draws the inside.
     */
    public static final void drawStatusBlock(Course entry, String periodText, boolean isPast, boolean isFuture, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, Function0 onClick, Modifier modifier2, Composer composer, int changed) {
        // entry must be non-null as well, because getCourseNo is called on it below.
        onClick.getClass();
        composer.startRestartGroup(-326914424);
        int i2 = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(periodText) ? 32 : 16) | (composer.changed(isPast) ? 256 : 128) | (composer.changed(isFuture) ? 2048 : 1024) | (composer.changed(currentWeek) ? 16384 : 8192) | (composer.changed(attendedWeeks) ? 131072 : 65536) | (composer.changedInstance(resolvedSlot) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        if (composer.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            ColorMapper themeMapper = (ColorMapper) composer.consume(LocalColorMapper.key);
            DateKeyCodec themeDefs = DateKeyCodec.INSTANCE;
            boolean isDark = DateKeyCodec.isDark();
            boolean cancelled;
            // A slot counts as cancelled only when a resolved slot exists and reports it.
            if (resolvedSlot != null && resolvedSlot.isCancelled()) {
                cancelled = true;
            } else {
                cancelled = false;
            }
            long courseColor = DateKeyCodec.colorFor(entry.getCourseNo());
            // A future or cancelled slot gets 0.35. Otherwise the ratio is 0.55 in a dark theme
            // and 0.5 in a light one; a current, active slot in dark mode gets 0.55.
            float mixRatio = !isFuture && !cancelled ? isDark ? 0.55f : 0.5f : 0.35f;
            boolean dimmed = isFuture || cancelled;
            ProvidableCompositionLocal colorsKey = LocalTypeSettings.key;
            // The colour derived from the course number is blended with the theme container colour
            // by mixRatio. dimmed is true for future or cancelled slots.
            long containerColor = themeMapper.blend(courseColor, mixRatio, dimmed, ((ThemeValues) composer.consume(colorsKey)).colors.containerColor, isDark);
            float contentAlpha;
            // Future slots draw text at 0.4 of its alpha. scaleAlpha multiplies, so a colour at
            // alpha 1.0 ends at 0.4.
            if (isFuture) {
                contentAlpha = 0.4f;
            } else {
                contentAlpha = 1.0f;
            }
            long primaryTextColor = scaleAlpha(contentAlpha, themeMapper.primaryOn(((ThemeValues) composer.consume(colorsKey)).colors.contentColor));
            long secondaryTextColor = scaleAlpha(contentAlpha, themeMapper.secondaryOn(((ThemeValues) composer.consume(colorsKey)).colors.contentColor));
            // onClick's change pair (4194304/8388608) shifted by 21 becomes 2/4 under mask 14, its
            // position as the card's first parameter. The content lambda is cached under a fixed
            // key.
            ErrorUtils.card(onClick, ModifierKt.width(modifier2, 160.0f), false, DimenFactory.rounded(12.0f), ShapeModifiers.cardColors(containerColor, themeMapper.primaryOn(((ContentColorValue) composer.consume(ContentColorLocals.localContentColor)).color), composer, 12), null, null, RememberedLambdas.rememberCachedLambda(-1636132803, true, new CourseCardContent2(isPast, themeMapper, contentAlpha, entry, resolvedSlot, cancelled, primaryTextColor, currentWeek, attendedWeeks, secondaryTextColor, periodText), composer), composer, i2 >> 21 & 14 | 100663296, 196);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusBlockRestart(entry, periodText, isPast, isFuture, currentWeek, attendedWeeks, resolvedSlot, onClick, modifier2, changed));
        }
    }

    /**
     * Time-range course card. startMinute, endMinute and currentMinutes are counted in minutes,
     * split into hours by dividing by 60. The blend ratio is fixed at 0.7 and never dimmed, and no
     * alpha is applied to the text.
     */
    public static final void drawTimeRange(Course entry, int startMinute, int endMinute, int currentMinutes, boolean isPast, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, Function0 onClick, Modifier modifier2, Composer composer, int changed) {
        entry.getClass();
        onClick.getClass();
        composer.startRestartGroup(-325157912);
        int i$iv = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(startMinute) ? 32 : 16) | (composer.changed(endMinute) ? 256 : 128) | (composer.changed(currentMinutes) ? 2048 : 1024) | (composer.changed(isPast) ? 16384 : 8192) | (composer.changed(currentWeek) ? 131072 : 65536) | (composer.changed(attendedWeeks) ? 1048576 : 524288) | (composer.changedInstance(resolvedSlot) ? 8388608 : 4194304) | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        if (composer.shouldExecute((i$iv & 306783379) != 306783378, i$iv & 1)) {
            ColorMapper themeMapper = (ColorMapper) composer.consume(LocalColorMapper.key);
            DateKeyCodec themeDefs = DateKeyCodec.INSTANCE;
            long courseColor = DateKeyCodec.colorFor(entry.getCourseNo());
            ProvidableCompositionLocal colorsKey = LocalTypeSettings.key;
            long containerColor = themeMapper.blend(courseColor, 0.7f, false, ((ThemeValues) composer.consume(colorsKey)).colors.containerColor, DateKeyCodec.isDark());
            long primaryTextColor = themeMapper.primaryOn(((ThemeValues) composer.consume(colorsKey)).colors.contentColor);
            long secondaryTextColor = themeMapper.secondaryOn(((ThemeValues) composer.consume(colorsKey)).colors.contentColor);
            // Share of the period already elapsed, clamped to [0, 1]
            float progress;
            // With start 480, end 530 and current 505, progress is 25 / 50 = 0.5. A current time
            // before the start clamps to 0 and one after the end clamps to 1. end <= start gives
            // 0, which avoids dividing by zero or a negative span.
            if (endMinute > startMinute) {
                progress = RangesKt.coerceIn((float) (currentMinutes - startMinute) / (endMinute - startMinute), 0.0f, 1.0f);
            } else {
                progress = 0.0f;
            }
            // 480 and 530 format as 08:00 and 08:50, joined as "08:00 - 08:50". A value of 1440 or
            // more prints an hour of 24 or above.
            String periodText = Texts.concat(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(startMinute / 60), Integer.valueOf(startMinute % 60)}, 2)), " - ", String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(endMinute / 60), Integer.valueOf(endMinute % 60)}, 2)));
            // onClick's change pair (33554432/67108864) shifted by 24 becomes 2/4 under mask 14,
            // the card's first parameter.
            ErrorUtils.card(onClick, ModifierKt.width(modifier2, 220.0f), false, DimenFactory.rounded(12.0f), ShapeModifiers.cardColors(containerColor, themeMapper.primaryOn(((ContentColorValue) composer.consume(ContentColorLocals.localContentColor)).color), composer, 12), null, null, RememberedLambdas.rememberCachedLambda(-651871725, true, new CourseCardContent(isPast, themeMapper, entry, resolvedSlot, primaryTextColor, currentWeek, attendedWeeks, secondaryTextColor, progress, periodText), composer), composer, i$iv >> 24 & 14 | 100663296, 196);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeRangeRestart(entry, startMinute, endMinute, currentMinutes, isPast, currentWeek, attendedWeeks, resolvedSlot, onClick, modifier2, changed));
        }
    }

    /**
     * Multiplies the colour's current alpha by the factor, so alpha 0.8 with factor 0.4 becomes
     * 0.32. The colour passed in is reused for the new value.
     */
    public static final long scaleAlpha(float alpha, long color) {
        return ArgbColor.withAlpha(ArgbColor.alpha(color) * alpha, color);
    }

    /** CourseSlotKt.drawRoom's restart scope: draws the room line again with the same arguments. */
    public static final class DrawRoomRestart implements Function2<Composer, Integer, Unit> {
        private final Course entry;
        private final Integer currentWeek;
        private final List attendedWeeks;
        private final ClassSlot resolvedSlot;
        private final long textColor;
        private final Modifier modifier;
        /**
         * The caller's original change bits. invoke ORs in 1 and passes them through
         * updateChangedFlags.
         */
        private final int changed;
        /**
         * changed1 is forwarded unchanged, so an omitted modifier stays omitted on redraw.
         */
        private final int defaults;

        public DrawRoomRestart(Course entry, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, long textColor, Modifier modifier, int changed, int defaults) {
            this.entry = entry;
            this.currentWeek = currentWeek;
            this.attendedWeeks = attendedWeeks;
            this.resolvedSlot = resolvedSlot;
            this.textColor = textColor;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // The runtime's flags argument is not read; only the stored bits are passed on.
            CourseSlotKt.drawRoom(entry, currentWeek, attendedWeeks, resolvedSlot, textColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** CourseSlotKt.drawStatusBlock's restart scope: draws the status card again with the same arguments. */
    public static final class StatusBlockRestart implements Function2<Composer, Integer, Unit> {
        private final Course entry;
        private final String periodText;
        private final boolean isPast;
        private final boolean isFuture;
        private final Integer currentWeek;
        private final List attendedWeeks;
        private final ClassSlot resolvedSlot;
        private final Function0 onClick;
        private final Modifier modifier;
        private final int changed;

        public StatusBlockRestart(Course entry, String periodText, boolean isPast, boolean isFuture, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, Function0 onClick, Modifier modifier, int changed) {
            this.entry = entry;
            this.periodText = periodText;
            this.isPast = isPast;
            this.isFuture = isFuture;
            this.currentWeek = currentWeek;
            this.attendedWeeks = attendedWeeks;
            this.resolvedSlot = resolvedSlot;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            CourseSlotKt.drawStatusBlock(entry, periodText, isPast, isFuture, currentWeek, attendedWeeks, resolvedSlot, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** CourseSlotKt.drawTimeRange's restart scope: draws the time-range card again with the same arguments. */
    public static final class TimeRangeRestart implements Function2<Composer, Integer, Unit> {
        private final Course entry;
        private final int startMinute;
        private final int endMinute;
        private final int currentMinutes;
        private final boolean isPast;
        private final Integer currentWeek;
        private final List attendedWeeks;
        private final ClassSlot resolvedSlot;
        private final Function0 onClick;
        private final Modifier modifier;
        private final int changed;

        public TimeRangeRestart(Course entry, int startMinute, int endMinute, int currentMinutes, boolean isPast, Integer currentWeek, List attendedWeeks, ClassSlot resolvedSlot, Function0 onClick, Modifier modifier, int changed) {
            this.entry = entry;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.currentMinutes = currentMinutes;
            this.isPast = isPast;
            this.currentWeek = currentWeek;
            this.attendedWeeks = attendedWeeks;
            this.resolvedSlot = resolvedSlot;
            this.onClick = onClick;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            CourseSlotKt.drawTimeRange(entry, startMinute, endMinute, currentMinutes, isPast, currentWeek, attendedWeeks, resolvedSlot, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
