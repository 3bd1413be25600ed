package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.PeriodTimes;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings;

/**
 * Today as the class table shows it (ChangeSummaryBuilder builds it for the current term): the
 * date, the course changes in force, the academic calendar of the shown term, and the period
 * running now. The timetable grid highlights today's column and period with it, and asks it for
 * the dated meeting behind a cell of this week.
 */
public final class GradeValue {
    public final LocalDate date;
    public final CourseChanges changes;
    public final AcademicCalendarResult calendar;
    /** Index, in period order, of the period running now (during a break the next one); null after the last. */
    public final Integer currentPeriod;

    public GradeValue(LocalDate date, CourseChanges changes, AcademicCalendarResult calendar) {
        this.date = date;
        this.changes = changes;
        this.calendar = calendar;
        this.currentPeriod = periodIndexAt(AppClock.INSTANCE.localDateTime());
    }

    /**
     * The meeting of course on weekday day (1 = Monday) of this week that holds one of periodIds,
     * with the changes applied; null when that day is no class day of the term or the course does
     * not meet in those periods.
     */
    public ClassSlot findSlot(Course course, int day, List<String> periodIds) {
        LocalDate dayDate = date.with(DayOfWeek.of(day));
        if (calendar != null && !calendar.isClassDay(dayDate)) {
            return null;
        }
        for (ClassSlot slot : CourseMeetings.INSTANCE.buildSlots(Collections.singletonList(course), dayDate, changes)) {
            if (!Collections.disjoint(slot.getPeriods(), periodIds)) {
                return slot;
            }
        }
        return null;
    }

    /** Index of the first period, in period order, that ends after the time of dateTime. */
    private static Integer periodIndexAt(LocalDateTime dateTime) {
        int nowMinutes = dateTime.getHour() * 60 + dateTime.getMinute();
        List<Map.Entry<String, Pair2<String, String>>> periods = new ArrayList<>(PeriodTimes.mapping.entrySet());
        periods.sort((a, b) -> Integer.compare(CourseScheduleUtilsKt.periodOrder(a.getKey()),
                CourseScheduleUtilsKt.periodOrder(b.getKey())));
        for (int index = 0; index < periods.size(); index++) {
            Integer end = CourseScheduleUtilsKt.parseHm(periods.get(index).getValue().second);
            if (end != null && end > nowMinutes) {
                return index;
            }
        }
        return null;
    }
}
