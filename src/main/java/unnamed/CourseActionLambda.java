/*
 * Adapts one course, its color scheme and its timetable config into a two-argument composable
 * callback that draws either the course's time slot or its time label, chosen by variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CourseActionLambda implements Function2 {
    public final int variant;
    /**
     * course, colorScheme and config are passed unchanged to the chosen composable, in course,
     * colorScheme, config order, which differs from the constructor's order.
     */
    public final Course course;
    public final ColorScheme colorScheme;
    public final TimetableConfig config;

    public CourseActionLambda(Course course, ColorScheme colorScheme, TimetableConfig config, int changed, int variant) {
        this.variant = variant;
        this.course = course;
        this.colorScheme = colorScheme;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return this Unit, as a Function2 must return an object.
        Unit unit = Unit.INSTANCE;
        // Variant 0 draws the time slot and any other variant the time label. Both take the scope
        // from obj, ignore obj2 and pass updateChangedFlags(1).
        switch (this.variant) {
            case 0:
                Course course = this.course;
                TimetableConfig config = this.config;
                ColorScheme colorScheme = this.colorScheme;
                CourseViewUtils.CourseTimeSlot(course, colorScheme, config, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Course course2 = this.course;
                TimetableConfig config2 = this.config;
                ColorScheme colorScheme2 = this.colorScheme;
                CourseViewUtils.CourseTimeLabel(course2, colorScheme2, config2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
