package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScheduleWidgetKt2 {
    /**
     * Order must stay Monday first, because TodaySummary reads index dayOfWeek - 1.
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

    public static final void TodaySummary(StyleSpec styleSpec, WidgetColors widgetColors, boolean isDark, Composer composer, int num) {
        composer.startRestartGroup(-968557593);
        // Each argument adds one of two bits, e.g. 4 or 2 for styleSpec. The mask test below then
        // either runs the body or skips it through composer.T().
        int todayGridWidth = (composer.changedInstance(styleSpec) ? 4 : 2) | num | (composer.changedInstance(widgetColors) ? 32 : 16) | (composer.changed(isDark) ? 256 : 128);
        if (composer.shouldExecute((todayGridWidth & 147) != 146, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(WidgetLocals.localContext);
            int weekday = styleSpec.dayOfWeek;
            // Only dayOfWeek 1 to 7 gets a weekday title, e.g. 3 gives the Wednesday label. Any
            // other value falls back to the plain schedule title.
            String title = 1 <= weekday && weekday < 8 ? context.getString(R.string.widget_today_weekday_title, context.getString(weekdayShortLabels.get(weekday - 1).intValue())) : context.getString(R.string.widget_today_schedule_title);
            ErrorHandlerKt.themedContainer(em3.Z(Geometry.fillMaxWidth(FillMaxWidth.base), 0.0f, 0.0f, DimensionsKt.scaleDimension(6.0f, composer), 7), 1, pv0.J(1136948299, true, new WidgetContentLambda(title, widgetColors, isDark, styleSpec, context), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a lambda carrying the same arguments so the function can be invoked again
        // later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocaleRowContent(styleSpec, widgetColors, isDark, num));
        }
    }

    public static final void CourseListContent(StyleSpec styleSpec, WidgetColors widgetColors, WidgetAppearance appearance, ComposableLambdaImpl colorSpec2, Composer composer, int num) {
        composer.startRestartGroup(-1492960314);
        int todayGridWidth = num | (composer.changedInstance(styleSpec) ? 4 : 2) | (composer.changedInstance(widgetColors) ? 32 : 16) | (composer.changed(appearance) ? 256 : 128) | (composer.changed(colorSpec2) ? 2048 : 1024);
        if (composer.shouldExecute((todayGridWidth & 1171) != 1170, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(WidgetLocals.localContext);
            long size = ((a33) composer.consume(WidgetLocals.localSize)).a;
            float scale = scaledSize((WidgetScale) composer.consume(DimensionsKt.LocalDimensions), context.getResources().getConfiguration().fontScale);
            // The layout counts as wide when the measured value is at least 200 times scale, e.g.
            // 260 at scale 1.3.
            boolean wide = UnitMath.compare(a33.a(size), 200.0f * scale + 0.0f) >= 0;
            List sortedBlocks;
            // Placeholder data skips the course expansion entirely and uses the fixed list.
            if (styleSpec.isPlaceholder) {
                sortedBlocks = ec3.p;
            } else {
                List<String> chronologicalOrder = PeriodTimesHolder.current.getChronologicalOrder();
                LocalDate date = styleSpec.date;
                ArrayList blocks = new ArrayList<>();
                for (Course course : (Iterable<Course>) styleSpec.courses) {
                    // Each course may add several blocks for this date after overrides are
                    // applied, or none.
                    lv1.F0(blocks, q82.c(course, date, styleSpec.overrides));
                }
                // Blocks are ordered by the first comparator, with ties broken by the period order
                // in chronologicalOrder.
                sortedBlocks = ListSorting.sortedWith(blocks, CloudOffIconCache.combineSources(new CourseStartOrder((byte) 18), new CourseOverrideFilter(chronologicalOrder, (byte) 6)));
            }
            ArrayList rows = ScheduleLayout.arrange(styleSpec.weeklySchedule, sortedBlocks);
            float padding = DimensionsKt.scaleDimension(10.0f, composer);
            ComposeHelper.ComposeBox(gv1.z(em3.W(MaterialDefaults.background(Geometry.fillMaxSize(FillMaxWidth.base), new Duration2(widgetColors.background)), padding), colorSpec2), 0, 0, pv0.J(-2001776452, true, new CourseListBody(styleSpec, widgetColors, wide, rows, context, scale, size, padding, appearance), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseListRestart(styleSpec, widgetColors, appearance, colorSpec2, num));
        }
    }

    /**
     * Text scale follows the font scale but is capped at 1.3 and never falls below uiScale. A font
     * scale of zero or less counts as 1.0. Example: uiScale 1.0, textScale 1.0 and font scale 1.5
     * give max(1.0, 1.3) = 1.3.
     */
    public static final float scaledSize(WidgetScale widgetScale, float fontScale) {
        return Math.max(widgetScale.uiScale, widgetScale.textScale * (fontScale > 0.0f ? Math.min(fontScale, 1.3f) : 1.0f));
    }

    public static final void SectionHeader(String label, WidgetColors widgetColors, Composer composer, int num) {
        composer.startRestartGroup(-157465789);
        int todayGridWidth = (composer.changed(label) ? 4 : 2) | num | (composer.changedInstance(widgetColors) ? 32 : 16);
        if (composer.shouldExecute((todayGridWidth & 19) != 18, todayGridWidth & 1)) {
            yb1.a(Geometry.fillMaxSize(FillMaxWidth.base), Alignment3.CENTER, pv0.J(2005978529, true, new SectionHeaderContent(label, widgetColors), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderContent(label, widgetColors, num));
        }
    }

    public static final void CourseCard(WidgetClassRow item, boolean dimPast, StyleSpec styleSpec, WidgetColors widgetColors, WidgetAppearance appearance, float cardHeight, float contentSize, float topPadding, Composer composer, int num) {
        composer.startRestartGroup(-643465639);
        int todayGridWidth = num | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(dimPast) ? 32 : 16) | (composer.changedInstance(styleSpec) ? 256 : 128) | (composer.changedInstance(widgetColors) ? 2048 : 1024)
                | (composer.changed(appearance) ? 16384 : 8192) | (composer.changed(cardHeight) ? 131072 : 65536) | (composer.changed(contentSize) ? 1048576 : 524288)
                | (composer.changed(topPadding) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & todayGridWidth) != 4793490, todayGridWidth & 1)) {
            Context context = (Context) composer.consume(WidgetLocals.localContext);
            CourseBlock courseBlock = item.block;
            Course course = courseBlock.course;
            boolean cancelled = courseBlock.cancelled;
            // Colors are dimmed for a cancelled block always, and for a past one only when dimPast
            // is set.
            CourseColors colors = CardLayout.colorsFor(course, styleSpec.palette, widgetColors, appearance, (dimPast && item.isPast) || cancelled);
            float scale = scaledSize((WidgetScale) composer.consume(DimensionsKt.LocalDimensions), context.getResources().getConfiguration().fontScale);
            // A changed time is highlighted only while the block is not cancelled.
            long textColor = courseBlock.hasTimeChange() && !cancelled ? WidgetCourseColors.darkAwareColor(widgetColors.isDark) : widgetColors.onSurface;
            // The card is as tall as cardHeight plus topPadding, with the padding applied on top
            // only.
            ErrorHandlerKt.themedContainer(em3.Z(Geometry.height(Geometry.fillMaxWidth(FillMaxWidth.base), cardHeight + topPadding + 0.0f), 0.0f, topPadding, 0.0f, 13), 1, pv0.J(1273044341, true, new CourseCardBody(dimPast, scale, context, courseBlock, item, colors, widgetColors, textColor, styleSpec, contentSize), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCardRestart(item, dimPast, styleSpec, widgetColors, appearance, cardHeight, contentSize, topPadding, num));
        }
    }

    public static final void CourseDetail(WidgetClassRow item, boolean dimPast, CourseColors courseColors, float contentWidth, float contentHeight, Composer composer, int num) {
        composer.startRestartGroup(-13638750);
        int todayGridWidth = num | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(dimPast) ? 32 : 16) | (composer.changed(courseColors) ? 256 : 128) | (composer.changed(contentWidth) ? 2048 : 1024)
                | (composer.changed(contentHeight) ? 16384 : 8192);
        if (composer.shouldExecute((todayGridWidth & 9363) != 9362, todayGridWidth & 1)) {
            String label = WidgetStrings.resolve(composer);
            Float progress = item.progress;
            float progressSpace;
            // A progress bar reserves twice the scaled 2-unit dimension; without progress nothing
            // is reserved. Each branch opens and closes its own group.
            if (progress != null) {
                composer.startReplaceGroup(-221929351);
                progressSpace = DimensionsKt.scaleDimension(2.0f, composer) * 2.0f + 0.0f;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-221928380);
                composer.endReplaceGroup();
                progressSpace = 0.0f;
            }
            // The detail body gets only the height left after the progress reservation.
            float remainingHeight = contentHeight - progressSpace + 0.0f;
            ComposeHelper.ComposeBox(Geometry.fillMaxSize(FillMaxWidth.base), 1, 0, pv0.J(-391522452, true, new CourseDetailBody(dimPast, progress, courseColors, remainingHeight, item, label, contentWidth), composer), composer, 3072, 4);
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
        public final CourseColors courseColors;
        public final float contentWidth;
        public final float contentHeight;
        public final int changed;

        public CourseDetailRestart(WidgetClassRow item, boolean dimPast, CourseColors courseColors, float contentWidth, float contentHeight, int changed) {
            this.item = item;
            this.dimPast = dimPast;
            this.courseColors = courseColors;
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            CourseDetail(this.item, this.dimPast, this.courseColors, this.contentWidth, this.contentHeight, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of CourseListContent (moved out of the merged ActionDispatcher5, its kind
     * 2, which called it render). The int argument is not stored.
     */
    public static final class CourseListRestart implements kotlin.jvm.functions.Function2 {
        public final StyleSpec source;
        public final WidgetColors cache;
        public final WidgetAppearance client;
        public final ComposableLambdaImpl options;

        public CourseListRestart(StyleSpec source, WidgetColors cache, WidgetAppearance client, ComposableLambdaImpl options, int i) {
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
}
