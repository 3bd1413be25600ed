/*
 * Composes two course cards with Jetpack Compose: a 160 dp card tinted with the course's colour,
 * and a 220 dp time bar that also shows a start–end time and a progress fraction. Each function
 * first mixes its arguments' change state into a flag word and lets the composer skip the body
 * when nothing changed. It then registers an update object that calls the function again with the
 * same arguments when the scope restarts. Both functions hand their visible contents to
 * CourseCardContent, whose constructor choice decides which inner content renders, and both draw
 * through ErrorUtils.card with the action as its first argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class CourseComposables {
    public static final void CourseCard(final Course course, final String str, final boolean z, final boolean z2, final Integer num, final Action action, Modifier modifier, Composer composer, final int i) {
        // Throws NullPointerException at once when action is null, before any group is opened.
        action.getClass();
        composer.startRestartGroup(2037278064);
        // Each argument owns a three-bit slot in the flag word, in parameter order from bit 1:
        // course sets 4 or 2 for changed or unchanged, str sets 32 or 16, and so on up to action
        // at 131072 or 65536, all ORed onto the caller's flags i.
        int i5 = i | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changed(z) ? 256 : 128) | (composer.changed(z2) ? 2048 : 1024)
                | (composer.changed(num) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536);
        // shouldExecute chooses between running the body and skipping to the group end; its first
        // argument is true whenever the masked flags differ from one fixed pattern, and its second
        // is the lowest flag bit, which the restart path sets.
        if (composer.shouldExecute((599187 & i5) != 599186, i5 & 1)) {
            AtomicReference atomicReference = CourseColorRegistry.INSTANCE.getColors();
            long j2 = DateKeyCodec.colorFor(course.getCourseNo());
            long j = ((ColorScheme2) composer.consume(ColorSchemeFactory.LOCAL_COLOR_SCHEME)).background;
            // Tint alphas: with z2 set the card uses 0.35 in both themes, otherwise 0.5 in light
            // theme and 0.55 in dark theme.
            float f = z2 ? 0.35f : 0.5f;
            float f1 = !z2 ? 0.55f : 0.35f;
            // In dark theme the faded course colour is blended over the theme background; in light
            // theme the faded colour is used as it is. Example: z2 false in light theme gives the
            // course colour at alpha 0.5.
            long color = DateKeyCodec.isDark() ? ColorConverter.blendOver(ArgbColor.withAlpha(f1, j2), j) : ArgbColor.withAlpha(f, j2);
            // Content alpha for the card's texts: 0.4 when z2 is set, 1 otherwise;
            // CourseCardContent applies it through CourseSlotKt.scaleAlpha.
            float f2 = z2 ? 0.4f : 1.0f;
            // (i5 >> 15) & 14 moves action's slot, bits 16 to 18, down to bits 1 to 3, which is
            // the first slot of the card's own flags because action is the card's first argument.
            ErrorUtils.card(action, PaddingFactory.width(modifier, 160.0f), false, DimenFactory.rounded(12.0f), ShapeModifiers.cardColors(color, 0L, composer, 2), null, null, ComposableLambdas.remember(-1918244773, new CourseCardContent(z, f2, course, num, str), composer), composer, ((i5 >> 15) & 14) | 100663296, 196);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope gets
        // an update that replays this call with the original flags i.
        ScopeUpdateScope scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.updateScope(new CourseCardUpdate(course, str, z, z2, num, action, modifier, i));
        }
    }

    public static final void CourseTimeBar(final Course course, final int i, final int i2, final int i3, final boolean z, final Integer num, final Action action, Modifier modifier, Composer composer, final int i4) {
        // Both reference arguments are null-checked this way before composing.
        course.getClass();
        action.getClass();
        composer.startRestartGroup(1249805328);
        // The slot layout matches CourseCard's, but with seven arguments, so action's slot now
        // starts at bit 19 (524288 or 1048576).
        int i6 = i4 | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(i) ? 32 : 16)
                | (composer.changed(i2) ? 256 : 128) | (composer.changed(i3) ? 2048 : 1024)
                | (composer.changed(z) ? 16384 : 8192) | (composer.changed(num) ? 131072 : 65536)
                | (composer.changedInstance(action) ? 1048576 : 524288);
        if (composer.shouldExecute((4793491 & i6) != 4793490, i6 & 1)) {
            AtomicReference atomicReference = CourseColorRegistry.INSTANCE.getColors();
            long j2 = DateKeyCodec.colorFor(course.getCourseNo());
            long j = ((ColorScheme2) composer.consume(ColorSchemeFactory.LOCAL_COLOR_SCHEME)).background;
            // The time bar uses alpha 0.7 in both themes and blends over the background only in
            // dark theme; j2 is reused to hold the result.
            j2 = DateKeyCodec.isDark() ? ColorConverter.blendOver(ArgbColor.withAlpha(0.7f, j2), j) : ArgbColor.withAlpha(0.7f, j2);
            // Fraction of the slot elapsed, computed as (i3 - i) / (i2 - i) clamped to 0..1, or 0
            // when the end is not after the start, which also avoids dividing by zero. Example: i
            // = 540, i2 = 600, i3 = 570 gives 0.5, and i3 = 630 gives 1.
            float fB = i2 > i ? RangeUtils.coerceInFloat((float) (i3 - i) / (i2 - i), 0.0f, 1.0f) : 0.0f;
            // Minute counts become zero-padded hours and minutes: 540 and 600 format as 09:00 and
            // 10:00 and go to Texts.concat with " - " between them. Values of 1440 or more give
            // hours past 23, because the format does not wrap.
            String str = Texts.concat(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2)), " - ", String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 / 60), Integer.valueOf(i2 % 60)}, 2)));
            // Here action's slot starts at bit 19, so shifting by 18 and masking with 14 moves it
            // into the card's first slot, as in CourseCard.
            ErrorUtils.card(action, PaddingFactory.width(modifier, 220.0f), false, DimenFactory.rounded(12.0f), ShapeModifiers.cardColors(j2, 0L, composer, 2), null, null, ComposableLambdas.remember(-1008298683, new CourseCardContent(z, course, num, fB, str), composer), composer, ((i6 >> 18) & 14) | 100663296, 196);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.updateScope(new CourseTimeBarUpdate(course, i, i2, i3, z, num, action, modifier, i4));
        }
    }

    /**
     * The two cards' content in the forms they build it: CourseCard's (assignment flag, content
     * alpha, course, weekday, time range) and CourseTimeBar's (assignment flag, course, weekday,
     * progress, time text). Both draw through the newer card contents, CourseCardContent2 and
     * unnamed.CourseCardContent, with no class slot and the card colours of LocalColorMapper on the
     * theme's content colour (faded by the alpha), as CourseSlotKt's cards do; the weekday picks the
     * room line's classroom.
     */
    public static final class CourseCardContent implements Function3 {
        /**
         * True only when the second constructor is used, as CourseTimeBar does; invoke uses it to
         * choose which inner content to build.
         */
        private final boolean ongoing;
        private final boolean hasAssignment;
        /**
         * Fades both text colours in invoke; the second constructor fixes it at 1.
         */
        private final float alpha;
        private final Course course;
        private final Integer weekday;
        /**
         * Elapsed fraction for the time bar; it stays 0 when the first constructor is used.
         */
        private final float progress;
        private final String text;

        public CourseCardContent(boolean hasAssignment, float alpha, Course course, Integer weekday, String timeRange) {
            this.ongoing = false;
            this.hasAssignment = hasAssignment;
            this.alpha = alpha;
            this.course = course;
            this.weekday = weekday;
            this.progress = 0.0f;
            this.text = timeRange;
        }

        public CourseCardContent(boolean hasAssignment, Course course, Integer weekday, float progress, String timeText) {
            this.ongoing = true;
            this.hasAssignment = hasAssignment;
            this.alpha = 1.0f;
            this.course = course;
            this.weekday = weekday;
            this.progress = progress;
            this.text = timeText;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Reads the colour mapper and the theme content colour from composition locals, then
            // derives primary and secondary text colours, both faded by alpha.
            ColorMapper mapper = (ColorMapper) ((Composer) composer).consume(LocalColorMapper.key);
            long content = ((ThemeValues) ((Composer) composer).consume(LocalTypeSettings.key)).colors.contentColor;
            long primary = CourseSlotKt.scaleAlpha(alpha, mapper.primaryOn(content));
            long secondary = CourseSlotKt.scaleAlpha(alpha, mapper.secondaryOn(content));
            // Only the time-bar branch receives progress, and only the plain-card branch receives
            // alpha and a false flag; either way the inner content's result is returned with the
            // same scope, composer and changed values.
            if (ongoing) {
                return new unnamed.CourseCardContent(hasAssignment, mapper, course, null, primary, weekday, null, secondary, progress, text)
                        .invoke(scope, composer, changed);
            }
            return new CourseCardContent2(hasAssignment, mapper, alpha, course, null, false, primary, weekday, null, secondary, text)
                    .invoke(scope, composer, changed);
        }
    }

    /** CourseComposables.CourseCard's restart scope: composes the card again with the same arguments. */
    public static final class CourseCardUpdate implements Function2<Composer, Integer, Unit> {
        private final Course course;
        private final String label;
        private final boolean highlighted;
        private final boolean dimmed;
        private final Integer slotIndex;
        private final Action action;
        private final Modifier modifier;
        private final int changed;

        public CourseCardUpdate(Course course, String label, boolean highlighted, boolean dimmed, Integer slotIndex, Action action, Modifier modifier, int changed) {
            this.course = course;
            this.label = label;
            this.highlighted = highlighted;
            this.dimmed = dimmed;
            this.slotIndex = slotIndex;
            this.action = action;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // changed | 1 sets the lowest flag bit, which CourseCard passes to shouldExecute as
            // its second argument; updateChangedFlags then adjusts the flags for the restarted
            // call.
            CourseComposables.CourseCard(course, label, highlighted, dimmed, slotIndex, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** CourseComposables.CourseTimeBar's restart scope: composes the bar again with the same arguments. */
    public static final class CourseTimeBarUpdate implements Function2<Composer, Integer, Unit> {
        private final Course course;
        private final int startMinute;
        private final int endMinute;
        private final int nowMinute;
        private final boolean highlighted;
        private final Integer slotIndex;
        private final Action action;
        private final Modifier modifier;
        private final int changed;

        public CourseTimeBarUpdate(Course course, int startMinute, int endMinute, int nowMinute, boolean highlighted, Integer slotIndex, Action action, Modifier modifier, int changed) {
            this.course = course;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.nowMinute = nowMinute;
            this.highlighted = highlighted;
            this.slotIndex = slotIndex;
            this.action = action;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Same flag handling as CourseCardUpdate, but it replays CourseTimeBar.
            CourseComposables.CourseTimeBar(course, startMinute, endMinute, nowMinute, highlighted, slotIndex, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
