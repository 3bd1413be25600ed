/*
 * Captures the twelve arguments of a course card. When invoked with a Composer, it forwards them
 * unchanged to TimetableRenderer.renderCourseCard and returns Unit. All fields are final, so
 * repeated invokes draw the same card from the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingsContent implements Function2 {
    public final Course course;
    public final int gridIndex;
    public final Float width;
    public final String label;
    public final CourseBlock shape;
    public final String subtitle;
    public final WidgetColors colors;
    public final TimetableOptions typography;
    public final Map extras;
    public final float spacingStart;
    public final float spacingTop;
    public final float spacingEnd;

    /**
     * Stores each argument as given. width is a boxed Float, so a null width reaches the renderer
     * as null.
     */
    public NotificationSettingsContent(Course course, int gridIndex, Float width, String label, CourseBlock shape, String subtitle, WidgetColors colors, TimetableOptions typography, Map extras, float spacingStart, float spacingTop, float spacingEnd, int flags) {
        this.course = course;
        this.gridIndex = gridIndex;
        this.width = width;
        this.label = label;
        this.shape = shape;
        this.subtitle = subtitle;
        this.colors = colors;
        this.typography = typography;
        this.extras = extras;
        this.spacingStart = spacingStart;
        this.spacingTop = spacingTop;
        this.spacingEnd = spacingEnd;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The changed flags for renderCourseCard come from a fixed constant run through
        // updateChangedFlags, not from changedObj, so every invoke passes identical flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(2129921);
        TimetableRenderer.renderCourseCard(this.course, this.gridIndex, this.width, this.label, this.shape, this.subtitle, this.colors, this.typography, this.extras, this.spacingStart, this.spacingTop, this.spacingEnd, composer, i);
        return Unit.INSTANCE;
    }
}
