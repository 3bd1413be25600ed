/*
 * Draws a Glance widget listing one day's courses. CourseListContent gathers the day's course
 * blocks, sorts them, lets ScheduleLayout.arrange build rows and hands them to CourseListBody,
 * whose CourseList callbacks compose TodaySummary for the header, SectionHeader for labels and
 * CourseCard per row; CourseCardBody then composes CourseDetail in the space CardRow measures.
 * Every composable opens a restart group, folds per-argument change bits into a mask, may skip
 * when nothing changed and nothing forces it, and registers a restart lambda holding the same
 * arguments. Sizes and thresholds share one scale factor from scaledSize.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.glance.CompositionLocalsKt;
import android.text.format.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import unnamed.holders.AppHelpers;
import unnamed.holders.MenuIcons;
import kotlin.collections.CollectionsKt;

public abstract class ScheduleWidgetKt2 {
    /**
     * Short weekday labels, Monday first, indexed by a weekday number minus one (1 is Monday, 7 is
     * Sunday).
     */
    public static final List<Integer> weekdayShortLabels = gv1.Y(new Integer[]{
            R.string.weekday_mon_short,
            R.string.weekday_tue_short,
            R.string.weekday_wed_short,
            R.string.weekday_thu_short,
            R.string.weekday_fri_short,
            R.string.weekday_sat_short,
            R.string.weekday_sun_short
    });

    /**
     * Composes the day's header row: a title naming the weekday when styleSpec.dayOfWeek is 1 to
     * 7, otherwise a generic schedule title, laid out by TodayHeaderContent. CourseListBody calls
     * it with num 0, leaving the decision to the composer's own change checks.
     */
    public static final void TodaySummary(TodayWidgetSpec styleSpec, WidgetColors widgetColors, boolean isDark, Composer composer, int num) {
        composer.startRestartGroup(-968557593);
        // Change mask: each argument takes a three-bit slot from bit 1, set to changed (4, 32,
        // 256) or unchanged (2, 16, 128), with the caller's bits in num ORed over them.
        int todayGridWidth = (composer.changedInstance(styleSpec) ? 4 : 2) | num | (composer.changedInstance(widgetColors) ? 32 : 16) | (composer.changed(isDark) ? 256 : 128);
        // Mask 147 keeps bit 0, the force bit, and the low bit of each slot; the body can be
        // skipped only when all three read unchanged and nothing forces it (146). Example: only
        // widgetColors changed gives 2|32|128 = 162, and 162 & 147 = 130, so it recomposes.
        if (composer.shouldExecute((todayGridWidth & 147) != 146, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
            int weekday = styleSpec.dayOfWeek;
            // Example: dayOfWeek 3 picks weekdayShortLabels[2], the Wednesday label, for
            // widget_today_weekday_title; 0 or 8 falls back to widget_today_schedule_title.
            String title = 1 <= weekday && weekday < 8 ? context.getString(R.string.widget_today_weekday_title, context.getString(weekdayShortLabels.get(weekday - 1).intValue())) : context.getString(R.string.widget_today_schedule_title);
            // The row is padded with a scaled 6-unit value and holds TodayHeaderContent; the
            // composable lambda is remembered under a fixed key so recompositions reuse and update
            // it.
            MenuIcons.ComposeRow(AppHelpers.padWithDefaults(SizeModifiers.fillWidth(GlanceModifier.Companion), 0.0f, 0.0f, DimensionsKt.scaleDimension(6.0f, composer), 7), 0, 1, ComposableLambdaKt.rememberComposableLambda(1136948299, true, new TodayHeaderContent(title, widgetColors, isDark, styleSpec, context), composer, 6), composer, 3072, 2);
        } else {
            // Nothing changed and nothing forced: the previously composed header is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets LocaleRowContent, which reruns TodaySummary with the same
        // arguments when the runtime recomposes just this group.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocaleRowContent(styleSpec, widgetColors, isDark, num));
        }
    }

    /**
     * Composes the whole widget body: the day's sorted blocks, arranged into rows and drawn on the
     * widget background by CourseListBody.
     */
    public static final void CourseListContent(TodayWidgetSpec styleSpec, WidgetColors widgetColors, WidgetAppearance appearance, Action colorSpec2, Composer composer, int num) {
        composer.startRestartGroup(-1492960314);
        // Four slots: styleSpec and widgetColors compared by instance identity, appearance and
        // colorSpec2 by equality; mask 1171 covers bit 0 and the four slots' low bits.
        int todayGridWidth = num | (composer.changedInstance(styleSpec) ? 4 : 2) | (composer.changedInstance(widgetColors) ? 32 : 16) | (composer.changed(appearance) ? 256 : 128) | (composer.changed(colorSpec2) ? 2048 : 1024);
        if (composer.shouldExecute((todayGridWidth & 1171) != 1170, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
            // LocalSize is the widget's current size, packed into one long so WindowSize.width can
            // read it back.
            long size = WindowSize.packed(composer.consume(CompositionLocalsKt.getLocalSize()));
            float scale = scaledSize((WidgetScale) composer.consume(DimensionsKt.LocalDimensions), context.getResources().getConfiguration().fontScale);
            // Wide when the width reaches 200 scaled units; with scale 1.2 the threshold is 240,
            // so a widget 230 wide is not wide.
            boolean wide = Float.compare(WindowSize.width(size), 200.0f * scale + 0.0f) >= 0;
            List sortedBlocks;
            // Placeholder specs show no blocks but still go through ScheduleLayout.arrange.
            if (styleSpec.isPlaceholder) {
                sortedBlocks = CollectionsKt.emptyList();
            } else {
                List<String> chronologicalOrder = PeriodTimesHolder.current.getChronologicalOrder();
                LocalDate date = styleSpec.date;
                ArrayList blocks = new ArrayList<>();
                // Each course contributes the blocks CourseSchedules.scheduleForDate returns for
                // this date and the spec's overrides, which may be none or several.
                for (Course course : (Iterable<Course>) styleSpec.courses) {
                    CollectionsKt.addAll(blocks, CourseSchedules.scheduleForDate(course, date, styleSpec.overrides));
                }
                // Sorted by CourseStartOrder first, with PeriodOrder breaking ties; sortedWith is
                // stable, so blocks equal under both keep course order.
                sortedBlocks = CollectionsKt.sortedWith(blocks, ComparisonsKt.compareBy(new Function1[]{new CourseStartOrder((byte) 18), new PeriodOrder(chronologicalOrder)}));
            }
            ArrayList rows = ScheduleLayout.arrange(styleSpec.weeklySchedule, sortedBlocks);
            // The same 10-unit scaled value pads the background box and is passed to
            // CourseListBody for the list's own layout.
            float padding = DimensionsKt.scaleDimension(10.0f, composer);
            // The background fills the whole widget in widgetColors.background; gv1.z then
            // combines the padded modifier with colorSpec2.
            MenuIcons.ComposeBox(gv1.z(AppHelpers.padAll(androidx.glance.BackgroundKt.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), ColorValues.provider(widgetColors.background)), padding), colorSpec2), 0, 0, ComposableLambdaKt.rememberComposableLambda(-2001776452, true, new CourseListBody(styleSpec, widgetColors, wide, rows, context, scale, size, padding, appearance), composer, 6), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope gets CourseListRestart, which reruns CourseListContent with the
            // same four arguments.
            scope.updateScope(new CourseListRestart(styleSpec, widgetColors, appearance, colorSpec2, num));
        }
    }

    /**
     * Returns the larger of uiScale and textScale times the system font scale, with the font scale
     * capped at 1.3 and non-positive values read as 1. Example: uiScale 1.0, textScale 1.1,
     * fontScale 1.5 gives max(1.0, 1.43) = 1.43; fontScale 0 gives 1.1.
     */
    public static final float scaledSize(WidgetScale widgetScale, float fontScale) {
        return Math.max(widgetScale.uiScale, widgetScale.textScale * (fontScale > 0.0f ? Math.min(fontScale, 1.3f) : 1.0f));
    }

    /**
     * Composes a full-size box with the label centred; SectionHeaderContent serves both as the box
     * content and, with change bits, as the restart lambda.
     */
    public static final void SectionHeader(String label, WidgetColors widgetColors, Composer composer, int num) {
        composer.startRestartGroup(-157465789);
        int todayGridWidth = (composer.changed(label) ? 4 : 2) | num | (composer.changedInstance(widgetColors) ? 32 : 16);
        // Mask 19 covers bit 0 and the two slots' low bits; 18 means both unchanged and not
        // forced.
        if (composer.shouldExecute((todayGridWidth & 19) != 18, todayGridWidth & 1)) {
            BoxKt.Box(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), Alignment.Companion.getCenter(), (Function2) ComposableLambdaKt.rememberComposableLambda(2005978529, true, new SectionHeaderContent(label, widgetColors), composer, 6), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderContent(label, widgetColors, num));
        }
    }

    /**
     * Composes one course card row, choosing its colours and text colour before CourseCardBody
     * lays out the contents.
     */
    public static final void CourseCard(WidgetClassRow item, boolean dimPast, TodayWidgetSpec styleSpec, WidgetColors widgetColors, WidgetAppearance appearance, float cardHeight, float contentSize, float topPadding, Composer composer, int num) {
        composer.startRestartGroup(-643465639);
        int todayGridWidth = num | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(dimPast) ? 32 : 16) | (composer.changedInstance(styleSpec) ? 256 : 128) | (composer.changedInstance(widgetColors) ? 2048 : 1024)
                | (composer.changed(appearance) ? 16384 : 8192) | (composer.changed(cardHeight) ? 131072 : 65536) | (composer.changed(contentSize) ? 1048576 : 524288)
                | (composer.changed(topPadding) ? 8388608 : 4194304);
        // 0x492493 holds bit 0 and the low bit of each of the eight argument slots; a result of
        // 4793490 means all unchanged without forcing.
        if (composer.shouldExecute((0x492493 & todayGridWidth) != 4793490, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
            CourseBlock courseBlock = item.block;
            Course course = courseBlock.course;
            boolean cancelled = courseBlock.cancelled;
            // The last flag passed to CardLayout.colorsFor is true for a cancelled block, or for a
            // past row when dimPast is set; CourseListBody always passes dimPast true.
            CourseCardColors colors = CardLayout.colorsFor(course, styleSpec.palette, widgetColors, appearance, (dimPast && item.isPast) || cancelled);
            float scale = scaledSize((WidgetScale) composer.consume(DimensionsKt.LocalDimensions), context.getResources().getConfiguration().fontScale);
            // Blocks whose time changed, unless cancelled, use WidgetCourseColors.darkAwareColor
            // for the widget's dark setting; all others use onSurface.
            long textColor = courseBlock.hasTimeChange() && !cancelled ? WidgetCourseColors.darkAwareColor(widgetColors.isDark) : widgetColors.onSurface;
            // The row is cardHeight plus topPadding tall and topPadding goes in as padding, so the
            // card keeps its cardHeight; cardHeight 48 and topPadding 4 give a 52-unit row.
            MenuIcons.ComposeRow(AppHelpers.padWithDefaults(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), cardHeight + topPadding + 0.0f), 0.0f, topPadding, 0.0f, 13), 0, 1, ComposableLambdaKt.rememberComposableLambda(1273044341, true, new CourseCardBody(dimPast, scale, context, courseBlock, item, colors, widgetColors, textColor, styleSpec, contentSize), composer, 6), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCardRestart(item, dimPast, styleSpec, widgetColors, appearance, cardHeight, contentSize, topPadding, num));
        }
    }

    /**
     * Composes a card's detail column in the space CardRow measured, reserving height for progress
     * when item.progress is set.
     */
    public static final void CourseDetail(WidgetClassRow item, boolean dimPast, CourseCardColors courseColors, float contentWidth, float contentHeight, Composer composer, int num) {
        composer.startRestartGroup(-13638750);
        int todayGridWidth = num | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(dimPast) ? 32 : 16) | (composer.changed(courseColors) ? 256 : 128) | (composer.changed(contentWidth) ? 2048 : 1024)
                | (composer.changed(contentHeight) ? 16384 : 8192);
        // Mask 9363 covers bit 0 and the five slots' low bits.
        if (composer.shouldExecute((todayGridWidth & 9363) != 9362, todayGridWidth & 1)) {
            // The label text comes from WidgetStrings.resolve and is handed through to
            // CourseDetailBody.
            String label = WidgetStrings.resolve(composer);
            Float progress = item.progress;
            float progressSpace;
            // Each branch opens its own replace group with a distinct key, so switching between
            // having and lacking progress swaps the group instead of mismatching its content.
            if (progress != null) {
                composer.startReplaceGroup(-221929351);
                // Reserves twice the scaled 2-unit size: with scaleDimension(2) = 2.4 that is 4.8,
                // so a 40-unit contentHeight leaves 35.2.
                progressSpace = DimensionsKt.scaleDimension(2.0f, composer) * 2.0f + 0.0f;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-221928380);
                // An empty group keeps the group structure parallel with the progress branch.
                composer.endReplaceGroup();
                progressSpace = 0.0f;
            }
            float remainingHeight = contentHeight - progressSpace + 0.0f;
            MenuIcons.ComposeBox(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 1, 0, ComposableLambdaKt.rememberComposableLambda(-391522452, true, new CourseDetailBody(dimPast, progress, courseColors, remainingHeight, item, label, contentWidth), composer, 6), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseDetailRestart(item, dimPast, courseColors, contentWidth, contentHeight, num));
        }
    }



    /**
     * The restart lambda of CourseDetail: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class CourseDetailRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final WidgetClassRow item;
        public final boolean dimPast;
        public final CourseCardColors courseColors;
        public final float contentWidth;
        public final float contentHeight;
        /**
         * The caller's change bits, passed back with bit 0 set so the rerun is forced.
         */
        public final int changed;

        public CourseDetailRestart(WidgetClassRow item, boolean dimPast, CourseCardColors courseColors, float contentWidth, float contentHeight, int changed) {
            this.item = item;
            this.dimPast = dimPast;
            this.courseColors = courseColors;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // updateChangedFlags turns the stored bits into the form a fresh call expects, and
            // OR-ing 1 sets the force bit so the skip check cannot skip this rerun.
            CourseDetail(this.item, this.dimPast, this.courseColors, this.contentWidth, this.contentHeight, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of CourseListContent (moved out of the merged ActionDispatcher5, its kind
     * 2, which called it render). The int argument is not stored.
     */
    public static final class CourseListRestart implements kotlin.jvm.functions.Function2 {
        public final TodayWidgetSpec source;
        public final WidgetColors cache;
        public final WidgetAppearance client;
        public final Action options;

        public CourseListRestart(TodayWidgetSpec source, WidgetColors cache, WidgetAppearance client, Action options, int i) {
            this.source = source;
            this.cache = cache;
            this.client = client;
            this.options = options;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            int changed3 = ChangedBits.updateChangedFlags(73);
            ScheduleWidgetKt2.CourseListContent(this.source, this.cache, this.client, options, composer3, changed3);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The day's title row of TodaySummary (moved out of the merged WidgetContentLambda, its header
     * kind): the title, 16 sp when large and 14 sp otherwise, both scaled, and beside it the date,
     * month and day in the order the first configured locale prefers.
     */
    public static final class TodayHeaderContent implements Function3 {
        public final Object first;
        public final Object second;
        public final Object third;
        public final boolean flag;
        public final Object fourth;

        /**
         * large receives TodaySummary's isDark argument, which CourseListBody fills with its wide
         * result, so wide widgets get the 16 sp title.
         */
        public TodayHeaderContent(String title, WidgetColors colors, boolean large, TodayWidgetSpec spec, Context context) {
            this.first = title;
            this.second = colors;
            this.flag = large;
            this.third = spec;
            this.fourth = context;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
            boolean flag = this.flag;
            Unit unit = Unit.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
                    String title = (String) first;
                    WidgetColors colors = (WidgetColors) second;
                    TodayWidgetSpec spec = (TodayWidgetSpec) third;
                    Context context = (Context) fourth;
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Calling getClass on scope, locale and dateText throws NullPointerException
                    // if any of them is null.
                    scope.getClass();
                    // Skips the row when the caller's flags mark nothing changed and nothing
                    // forced.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        long onSurface = colors.onSurface;
                        ColorProvider titleColor = ColorValues.provider(onSurface);
                        // Title size is 16 sp when the flag is set and 14 sp otherwise, then
                        // scaled for the widget; weight 700 is bold.
                        long titleSize = DimensionsKt.scaleTextSize(flag ? TextUnits.sp(16) : TextUnits.sp(14),
                                composer);
                        Object titleSizeSpec = GlanceTextStyles.textUnit(titleSize);
                        Object bold = GlanceTextStyles.weight(700);
                        CommonHelpers.AppBarTitle(title, null, GlanceTextStyles.of(titleColor, titleSizeSpec, bold, null, null,
                                120), 1, composer, 3072, 2);
                        LocalDate date = spec.date;
                        composer.startReplaceableGroup(714937981);
                        // First locale in the configuration's list, the user's top preference.
                        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                        locale.getClass();
                        // getBestDateTimePattern orders month and day as the locale prefers: US
                        // English puts the abbreviated month first, British English the day.
                        String dateText = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                "MMMd"), locale).format(date);
                        dateText.getClass();
                        long onSurfaceVariant = colors.onSurfaceVariant;
                        ColorProvider dateColor = ColorValues.provider(onSurfaceVariant);
                        long dateSize = DimensionsKt.scaleTextSize(TextUnits.sp(12), composer);
                        Object dateSizeSpec = GlanceTextStyles.textUnit(dateSize);
                        TextStyle dateStyle = GlanceTextStyles.of(dateColor, dateSizeSpec, null, null, null, 124);
                        // The date is padded by 6 scaled units from the title and drawn in
                        // onSurfaceVariant at a scaled 12 sp.
                        CommonHelpers.AppBarTitle(dateText, AppHelpers.padWithDefaults(GlanceModifier.Companion,
                                DimensionsKt.scaleDimension(6.0F, composer), 0.0F, 0.0F, 14), dateStyle, 1, composer,
                                3072, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
        }
    }

    /** The restart lambda of TodaySummary: composes it again with the same arguments. */
    public static final class LocaleRowContent implements Function2<Composer, Integer, Unit> {
        public final TodayWidgetSpec styleSpec;
        public final WidgetColors widgetColors;
        public final boolean isDark;
        /**
         * The caller's change bits for TodaySummary; invoke adds bit 0 so the rerun is forced.
         */
        public final int changed;

        public LocaleRowContent(TodayWidgetSpec styleSpec, WidgetColors widgetColors, boolean isDark, int changed) {
            this.styleSpec = styleSpec;
            this.widgetColors = widgetColors;
            this.isDark = isDark;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            TodaySummary(this.styleSpec, this.widgetColors, this.isDark, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * SectionHeader's two lambdas: with two arguments its box's content (the label, centred); with
     * the change bits too its restart lambda, composing it again with the same arguments.
     */
    public static final class SectionHeaderContent implements Function2<Composer, Integer, Unit> {
        public final String label;
        public final WidgetColors widgetColors;
        /**
         * Picks the mode: true reruns SectionHeader, false draws the label as the box content.
         */
        public final boolean restart;
        public final int changed;

        public SectionHeaderContent(String label, WidgetColors widgetColors) {
            this.label = label;
            this.widgetColors = widgetColors;
            this.restart = false;
            // The content form carries no change bits of its own.
            this.changed = 0;
        }

        public SectionHeaderContent(String label, WidgetColors widgetColors, int changed) {
            this.label = label;
            this.widgetColors = widgetColors;
            this.restart = true;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            if (this.restart) {
                SectionHeader(this.label, this.widgetColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                TodayWidgetContent.SectionLabel(this.label, this.widgetColors, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The restart lambda of CourseCard: composes it again with the same arguments. */
    public static final class CourseCardRestart implements Function2<Composer, Integer, Unit> {
        public final WidgetClassRow item;
        public final boolean dimPast;
        public final TodayWidgetSpec styleSpec;
        public final WidgetColors widgetColors;
        public final WidgetAppearance appearance;
        public final float cardHeight;
        public final float contentSize;
        public final float topPadding;
        /**
         * The caller's change bits for CourseCard; the rerun ORs in bit 0 to force it.
         */
        public final int changed;

        public CourseCardRestart(WidgetClassRow item, boolean dimPast, TodayWidgetSpec styleSpec, WidgetColors widgetColors,
                WidgetAppearance appearance, float cardHeight, float contentSize, float topPadding, int changed) {
            this.item = item;
            this.dimPast = dimPast;
            this.styleSpec = styleSpec;
            this.widgetColors = widgetColors;
            this.appearance = appearance;
            this.cardHeight = cardHeight;
            this.contentSize = contentSize;
            this.topPadding = topPadding;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            CourseCard(this.item, this.dimPast, this.styleSpec, this.widgetColors, this.appearance, this.cardHeight,
                    this.contentSize, this.topPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** CourseListContent's column content: the title and the day's course cards (TodayWidgetContent.CourseList). */
    public static final class CourseListBody implements Function3<ColumnScope, Composer, Integer, Unit> {
        public final TodayWidgetSpec styleSpec;
        public final WidgetColors widgetColors;
        /**
         * Wide-layout flag from CourseListContent, also used as TodaySummary's isDark argument.
         */
        public final boolean wide;
        public final List<WidgetClassRow> rows;
        public final Context context;
        public final float scale;
        /**
         * Packed widget size as read from LocalSize.
         */
        public final long size;
        public final float padding;
        public final WidgetAppearance appearance;

        public CourseListBody(TodayWidgetSpec styleSpec, WidgetColors widgetColors, boolean wide, List<WidgetClassRow> rows,
                Context context, float scale, long size, float padding, WidgetAppearance appearance) {
            this.styleSpec = styleSpec;
            this.widgetColors = widgetColors;
            this.wide = wide;
            this.rows = rows;
            this.context = context;
            this.scale = scale;
            this.size = size;
            this.padding = padding;
            this.appearance = appearance;
        }

        @Override
        public Unit invoke(ColumnScope scope, Composer composer, Integer flags) {
            // Skips when the column's change flags show nothing changed and nothing forced.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                TodayWidgetSpec styleSpec = this.styleSpec;
                WidgetColors widgetColors = this.widgetColors;
                boolean wide = this.wide;
                WidgetAppearance appearance = this.appearance;
                TodayWidgetContent.CourseList(this.rows, widgetColors, wide, this.scale, this.size, this.padding,
                        (Function2<Composer, Integer, Unit>) (c, changed) -> {
                            TodaySummary(styleSpec, widgetColors, wide, c, 0);
                            return Unit.INSTANCE;
                        },
                        (Function3<String, Composer, Integer, Unit>) (label, c, changed) -> {
                            // Section slot: SectionHeader for each label CourseList asks for.
                            SectionHeader(label, widgetColors, c, 0);
                            return Unit.INSTANCE;
                        },
                        (Function6<WidgetClassRow, Float, Float, Float, Composer, Integer, Unit>) (row, cardHeight, contentSize, topPadding, c, changed) -> {
                            // Card slot: CourseList supplies each row with its height, content
                            // size and top padding; dimPast is always true here.
                            CourseCard(row, true, styleSpec, widgetColors, appearance, cardHeight, contentSize, topPadding, c, 0);
                            return Unit.INSTANCE;
                        },
                        composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** CourseCard's row content: the colour bar, the time and the details (TodayWidgetContent.CardRow). */
    public static final class CourseCardBody implements Function3<RowScope, Composer, Integer, Unit> {
        public final boolean dimPast;
        public final float scale;
        public final Context context;
        public final CourseBlock courseBlock;
        public final WidgetClassRow item;
        public final CourseCardColors colors;
        public final WidgetColors widgetColors;
        /**
         * Text colour chosen in CourseCard: the highlight for changed times, onSurface otherwise.
         */
        public final long textColor;
        public final TodayWidgetSpec styleSpec;
        public final float contentSize;

        public CourseCardBody(boolean dimPast, float scale, Context context, CourseBlock courseBlock, WidgetClassRow item,
                CourseCardColors colors, WidgetColors widgetColors, long textColor, TodayWidgetSpec styleSpec, float contentSize) {
            this.dimPast = dimPast;
            this.scale = scale;
            this.context = context;
            this.courseBlock = courseBlock;
            this.item = item;
            this.colors = colors;
            this.widgetColors = widgetColors;
            this.textColor = textColor;
            this.styleSpec = styleSpec;
            this.contentSize = contentSize;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer flags) {
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                WidgetClassRow item = this.item;
                boolean dimPast = this.dimPast;
                CourseCardColors colors = this.colors;
                TodayWidgetContent.CardRow(scope, this.scale, item, colors, this.textColor, this.contentSize,
                        (Function4<Float, Float, Composer, Integer, Unit>) (contentWidth, contentHeight, c, changed) -> {
                            // CardRow supplies the width and height left for the details, which
                            // CourseDetail uses to size its column.
                            CourseDetail(item, dimPast, colors, contentWidth, contentHeight, c, 0);
                            return Unit.INSTANCE;
                        },
                        composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** CourseDetail's column content: name, room and progress (TodayWidgetContent.Detail). */
    public static final class CourseDetailBody implements Function3<ColumnScope, Composer, Integer, Unit> {
        public final boolean dimPast;
        public final Float progress;
        public final CourseCardColors courseColors;
        /**
         * contentHeight minus the space reserved for progress in CourseDetail.
         */
        public final float remainingHeight;
        public final WidgetClassRow item;
        public final String label;
        public final float contentWidth;

        public CourseDetailBody(boolean dimPast, Float progress, CourseCardColors courseColors, float remainingHeight,
                WidgetClassRow item, String label, float contentWidth) {
            this.dimPast = dimPast;
            this.progress = progress;
            this.courseColors = courseColors;
            this.remainingHeight = remainingHeight;
            this.item = item;
            this.label = label;
            this.contentWidth = contentWidth;
        }

        @Override
        public Unit invoke(ColumnScope scope, Composer composer, Integer flags) {
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                TodayWidgetContent.Detail(this.dimPast, this.progress, this.courseColors, this.remainingHeight, this.item,
                        this.label, this.contentWidth, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The tie-break of the day's blocks (moved out of the merged CourseOverrideFilter, its kind 6):
     * the position of the block's first period in the school's period order.
     */
    public static final class PeriodOrder implements Function1 {
        /**
         * The school's periods in chronological order, from PeriodTimesHolder.current.
         */
        public final List items;

        public PeriodOrder(List list) {
            this.items = list;
        }

        @Override
        public final Object invoke(Object obj) {
            List list = this.items;
                CourseBlock courseBlock = (CourseBlock) obj;
                courseBlock.getClass();
                // A block whose first period is not in the list gets Integer.MAX_VALUE and sorts
                // after all listed ones. Example: order [P1, P2, P3] gives 1 for a block starting
                // at P2.
                int indexOf = list.indexOf(courseBlock.getFirstPeriod());
                Integer valueOf = Integer.valueOf(indexOf);
                if (indexOf < 0) {
                    valueOf = null;
                }
                return valueOf == null ? Integer.valueOf(Integer.MAX_VALUE) : valueOf;
        }
    }
}
