package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;

/**
 * What the today widget of the class table shows (ScheduleWidgetKt2): the courses of the table,
 * the day shown and its ISO weekday (1 = Monday), the day's course changes (cancelled classes,
 * moved rooms and times), the courses' colours by course number, and the periods of a school day
 * in the order they run; a placeholder (the widget picker's preview) shows no courses.
 */
public final class TodayWidgetSpec {
    public final List<Course> courses;
    public final LocalDate date;
    public final int dayOfWeek;
    public final CourseChanges overrides;
    public final Map<String, InlineColor> palette;
    public final List<String> weeklySchedule;
    public final boolean isPlaceholder;

    public TodayWidgetSpec(List<Course> courses, LocalDate date, int dayOfWeek, CourseChanges overrides,
            Map<String, InlineColor> palette, List<String> weeklySchedule, boolean isPlaceholder) {
        this.courses = courses;
        this.date = date;
        this.dayOfWeek = dayOfWeek;
        this.overrides = overrides;
        this.palette = palette;
        this.weeklySchedule = weeklySchedule;
        this.isPlaceholder = isPlaceholder;
    }
}
