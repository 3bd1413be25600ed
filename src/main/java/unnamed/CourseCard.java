/*
 * Draws one timetable course as a Glance card body inside a column. The card holds a rounded
 * badge, the course title, a time-and-room line, an optional classroom line, and a progress bar at
 * the bottom. All colors come from the ColorScheme and the title size from TypographySettings.
 * invoke is the composable body: it records whether the column scope changed, and it skips the
 * whole draw when the composer says nothing needs redoing.
 */
package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.glance.unit.ColorProvider;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import kotlin.Unit;
import unnamed.holders.AppHelpers;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds one card's inputs in final fields; invoke reads them each time the body runs.
 */
public final class CourseCard implements ContentFunction {
    public final ColorScheme colors;
    public final Context context;
    public final Course course;
    /**
     * Picks which classroom string Course.classroom returns for this slot.
     */
    public final int periodIndex;
    public final TypographySettings typography;
    public final String startTime;
    public final String endTime;
    public final String room;
    /**
     * Fraction of the screen width this card spans; it scales screenWidthDp to size the progress
     * bar.
     */
    public final float widthFactor;

    public CourseCard(ColorScheme colorScheme, Course course, TypographySettings typography, String startTime, String endTime, String room, int periodIndex, float widthFactor, Context appContext) {
        this.colors = colorScheme;
        this.course = course;
        this.typography = typography;
        this.startTime = startTime;
        this.endTime = endTime;
        this.room = room;
        this.periodIndex = periodIndex;
        this.widthFactor = widthFactor;
        this.context = appContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope DefaultStateHolder = (ColumnScope) obj;
        Composer BaseTextBlockStyle = (Composer) obj2;
        int flags = (Integer) obj3;
        DefaultStateHolder.getClass();
        // When no change bits came in for the scope, asks the composer whether the ColumnScope
        // differs from the last run and records 4 if it changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? BaseTextBlockStyle.changed(DefaultStateHolder) : BaseTextBlockStyle.changedInstance(DefaultStateHolder)) ? 4 : 2;
        }
        // Runs the body unless the flags show nothing changed and the composer allows skipping;
        // otherwise the whole group is skipped.
        if (BaseTextBlockStyle.shouldExecute((flags & 19) != 18, flags & 1)) {
            ColorScheme colorScheme = this.colors;
            ColorProvider badgeColor = ColorValues.provider(colorScheme.badgeColor);
            GlanceModifier modifier = GlanceModifier.Companion;
            // Badge background uses a corner radius of 12 and padding of 10 by 3; its content
            // comes from ContextContent built with the app context.
            GlanceModifier modifierE = CourseViewUtils.applyCornerRadius(BackgroundKt.background(modifier, badgeColor), 12.0f);
            GlanceModifier modifierE2 = ModifierUtils.paddingSymmetric(modifierE, 10.0f, 3.0f);
            Context context = this.context;
            BoxContainer.render(modifierE2, null, ComposableLambdas.composableLambda(1498432503, new ContextContent(context, 3), BaseTextBlockStyle), BaseTextBlockStyle, 384, 2);
            ComposeKeys.renderLayoutNode(AppHelpers.withCornerSize(modifier, 6.0f), BaseTextBlockStyle, 0);
            Course course = this.course;
            String displayName = course.getDisplayName();
            ColorProvider titleColor = ColorValues.provider(colorScheme.titleColor);
            // The base title size of 19sp is multiplied by titleScale, so a scale of 1.2 draws the
            // title at 22.8sp in weight 700.
            long fontSize = TextUnitKt.getSp(19);
            float scale = this.typography.titleScale;
            AppHelpers.requireTextUnit(fontSize);
            // Scales the size value while keeping its unit bits
            long scaledSize = AppHelpers.packTextUnit(BrushValue.rawValue(fontSize) * scale, fontSize & 0xff00000000L);
            TimetableUiKt.showStyledText(displayName, null, ColorValues.textStyle(titleColor, BrushValue.box(scaledSize), ColorValues.fontWeight(700), null, 120), 2, BaseTextBlockStyle, 3072, 2);
            ComposeKeys.renderLayoutNode(AppHelpers.withCornerSize(modifier, 3.0f), BaseTextBlockStyle, 0);
            // Joins start and end with an en dash, then two spaces before the room, giving a line
            // like 08:00–08:45  A101.
            TimetableUiKt.showStyledText(this.startTime + "–" + this.endTime + "  " + this.room, null, ColorValues.textStyle(ColorValues.provider(colorScheme.subtitleColor), BrushValue.box(TextUnitKt.getSp(13)), null, null, 124), 0, BaseTextBlockStyle, 0, 10);
            String strClassroom = course.classroom(this.periodIndex);
            // An empty classroom string means no third line is drawn.
            if (strClassroom.length() > 0) {
                // Each branch opens its own replace group, so the composer keeps its slots aligned
                // when the classroom line appears or disappears between runs.
                BaseTextBlockStyle.startReplaceGroup(-1917685600);
                TimetableUiKt.showStyledText(strClassroom, null, ColorValues.textStyle(ColorValues.provider(colorScheme.subtitleColor), BrushValue.box(TextUnitKt.getSp(13)), null, null, 124), 0, BaseTextBlockStyle, 0, 10);
                BaseTextBlockStyle.endReplaceGroup();
            } else {
                BaseTextBlockStyle.startReplaceGroup(-1917519347);
                BaseTextBlockStyle.endReplaceGroup();
            }
            ComposeKeys.renderLayoutNode(CardColumnScope.fillRemaining(), BaseTextBlockStyle, 0);
            // Bar width is the screen width times widthFactor, minus 24, clamped at zero. At 360dp
            // and 0.5 that gives 156; at 0.05 it gives 18 − 24, which clamps to 0, so the draw
            // lambda never gets a negative width.
            float availableWidth = DpValue.unbox(((DpValue) BaseTextBlockStyle.consume(CompositionLocals.screenWidthDp)).value) * this.widthFactor;
            float progressWidth = availableWidth - 24.0f;
            if (progressWidth < 0.0f) {
                progressWidth = 0.0f;
            }
            GlanceModifier modifierA = AppHelpers.withCornerSize(AppHelpers.withFillHeight(modifier), 5.0f);
            // The track uses progressColor with a 2.5 corner radius; OffsetDrawLambda draws the
            // fill from progressWidth and the scheme.
            AppHelpers.ProvideContainer(CourseViewUtils.applyCornerRadius(BackgroundKt.background(modifierA, ColorValues.provider(colorScheme.progressColor)), 2.5f), 0, ComposableLambdas.composableLambda(-502827215, new OffsetDrawLambda(progressWidth, colorScheme, 1), BaseTextBlockStyle), BaseTextBlockStyle, 3072, 6);
        } else {
            BaseTextBlockStyle.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
