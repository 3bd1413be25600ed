/*
 * Finds the next course boundary time on a day. Each course's periods for that day are looked up
 * in the shared period-time mapping, and when a date is given the blocks from
 * CourseSchedules.scheduleForDate are added too. Every parseable start and end time goes into one
 * set, and the smallest time strictly after the limit is returned, or null when there is none.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;

public abstract class CourseTimeFinder {
    /** The first start or end time (minutes after midnight) of courses on day that is later than after; see firstTimeAfter. */
    public static Integer findEarliestTimeAfter(ArrayList courses, int day, int after, LocalDate date, CourseChanges changes) {
        return firstTimeAfter(courses, day, after, date, changes);
    }

    // Collects the start and end times of the courses on the given day and returns the first one later than after.
    public static Integer firstTimeAfter(ArrayList courses, int day, int after, LocalDate date, CourseChanges changes) {
        // changes must be non-null even when date is null, because getClass throws on null.
        changes.getClass();
        // The set drops duplicates, so a time shared by two courses is kept once; its order does
        // not matter because only the minimum is read.
        LinkedHashSet times = new LinkedHashSet<>();
        int size = courses.size();
        int index = 0;
        while (index < size) {
            Object item = courses.get(index);
            index++;
            Course course = (Course) item;
            List<String> periods = (List) course.getSchedule().get(day);
            if (periods != null) {
                for (String period : periods) {
                    // Periods with no mapping entry, and times parseHm cannot parse, are skipped.
                    a57 range = (a57) PeriodTimesHolder.instance.getMapping().get(period);
                    if (range != null) {
                        Number start = CourseScheduleUtilsKt.parseHm((String) range.p);
                        if (start != null) {
                            times.add(start.intValue());
                        }
                        Number end = CourseScheduleUtilsKt.parseHm((String) range.q);
                        if (end != null) {
                            times.add(end.intValue());
                        }
                    }
                }
                // The date's blocks are collected only for courses that have an entry for day,
                // since this runs inside the periods check.
                if (date != null) {
                    for (CourseBlock block : (List<CourseBlock>) CourseSchedules.scheduleForDate(course, date, changes)) {
                        Number start = CourseScheduleUtilsKt.parseHm(block.getStartTime());
                        if (start != null) {
                            times.add(start.intValue());
                        }
                        Number end = CourseScheduleUtilsKt.parseHm(block.getEndTime());
                        if (end != null) {
                            times.add(end.intValue());
                        }
                    }
                }
            }
        }
        ArrayList later = new ArrayList<>();
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            Object time = iterator.next();
            // Strictly greater: with times 480, 530 and 600 and after 530, only 600 survives and
            // is returned.
            if (((Number) time).intValue() > after) {
                later.add(time);
            }
        }
        // minOrNull gives null when no time is later, including when courses is empty.
        return (Integer) CollectionsKt.minOrNull((Iterable<Comparable>) later);
    }
}
