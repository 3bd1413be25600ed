/*
 * Helpers that read Dates in the zone held by PeriodTimesHolder. One formats a start and end time
 * as a range of hours and minutes; the other keeps only the courses that a skip rule built from a
 * map does not skip on the given day.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings;
import kotlin.jvm.functions.Function2;

public final class ScheduleUtils {
    public static String formatTimeRange(Date date, Date date2) {
        LocalTime localTime = date.toInstant().atZone(PeriodTimesHolder.zone).toLocalTime();
        LocalTime localTime2 = date2.toInstant().atZone(PeriodTimesHolder.zone).toLocalTime();
        // Zero-padded 24-hour fields joined by an en dash; e.g. 8:05 and 9:50 give 08:05–09:50.
        return String.format("%02d:%02d\u2013%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localTime.getHour()), Integer.valueOf(localTime.getMinute()), Integer.valueOf(localTime2.getHour()), Integer.valueOf(localTime2.getMinute())}, 4));
    }

    public static ArrayList withoutSkippedCourses(List list, Date date, Map map) {
        // Only the date in that zone is used; the time of day is dropped.
        LocalDate localDate = date.toInstant().atZone(PeriodTimesHolder.zone).toLocalDate();
        CourseMeetings courseMeetings = CourseMeetings.INSTANCE;
        Function2 skips = courseMeetings.skipsFrom(map);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Course course = (Course) next;
            localDate.getClass();
            if (!((Boolean) skips.invoke(course, localDate)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
