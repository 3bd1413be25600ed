package unnamed;

import java.util.List;
import org.landevia.app.tigerduck.shared.Course;

/**
 * What the week grid of the class-table widget shows: the weekdays as columns (1 = Monday), the
 * period names as rows and the courses placed in them; whether the student is signed in (signed
 * out, the widget asks for sign-in instead of saying there are no courses) and the number of the
 * shown week, if known.
 */
public final class StyleSpec {
    public final List<Integer> days;
    public final List<String> periods;
    public final List<Course> courses;
    public final boolean signedIn;
    public final Integer week;

    public StyleSpec(List<Integer> days, List<String> periods, List<Course> courses, boolean signedIn, Integer week) {
        this.days = days;
        this.periods = periods;
        this.courses = courses;
        this.signedIn = signedIn;
        this.week = week;
    }
}
