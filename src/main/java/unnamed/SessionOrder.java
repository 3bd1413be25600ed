package unnamed;

import java.util.Comparator;

import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;

/**
 * The timetable's sort orders, by kind: 16 and 17 order sessions by start time (the whole list and
 * one day's sessions), 18 orders period ids by their place in the day.
 */
public final class SessionOrder implements Comparator {
    public final int kind;

    public SessionOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 16:
            case 17:
                return ((CourseSession) a).start.compareTo(((CourseSession) b).start);
            case 18:
                return Integer.compare(CourseScheduleUtilsKt.periodOrder((String) a), CourseScheduleUtilsKt.periodOrder((String) b));
            default:
                throw new IllegalStateException("unknown order " + this.kind);
        }
    }
}
