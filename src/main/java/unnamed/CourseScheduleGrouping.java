/*
 * Collects a cluster of course blocks that overlap on one day. groupCourse finds the contiguous
 * run of periods a course holds around a given period and records it once per course number and
 * start. It then recurses into every course sharing any period of that run, with coursesInPeriod
 * listing those courses in their original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.Triple;

public abstract class CourseScheduleGrouping {
    public static Object state;

    public static final void groupCourse(int i, int i2, LinkedHashMap map, List periods, List courses, Course course) {
        List<String> list = (List) course.getSchedule().get(Integer.valueOf(i));
        Pair2 span = new Pair2(Integer.valueOf(i2), 0);
        // Widens the span over the neighbouring periods this course also occupies
        if (list != null && ListUtils.contains(list, ListUtils.getOrNull(i2, periods))) {
            // Example: periods [1,2,3,4], a schedule of [2,3] for this day and i2 = 2 walk back to
            // index 1 and stay at 2 going forward, giving start 1 and length 2.
            int first = i2;
            while (true) {
                int previous = first - 1;
                if (previous < 0 || !list.contains(periods.get(previous))) {
                    break;
                } else {
                    first--;
                }
            }
            while (true) {
                int following = i2 + 1;
                if (following >= periods.size() || !list.contains(periods.get(following))) {
                    break;
                } else {
                    i2 = following;
                }
            }
            span = new Pair2(Integer.valueOf(first), Integer.valueOf((i2 - first) + 1));
        }
        int start = ((Number) span.first).intValue();
        int length = ((Number) span.second).intValue();
        // A zero length means the course does not hold the period at i2. A key already present
        // means this block was recorded, which also ends the recursion when a course reaches
        // itself again.
        if (length == 0 || map.putIfAbsent(new Pair2(course.getCourseNo(), Integer.valueOf(start)), new Triple(course, Integer.valueOf(start), Integer.valueOf(length))) != null) {
            return;
        }
        int end = start + length;
        for (int period = start; period < end; period++) {
            String str = (String) ListUtils.getOrNull(period, periods);
            if (str != null) {
                ArrayList overlapping = coursesInPeriod(i, str, courses);
                int size = overlapping.size();
                for (int k = 0; k < size; k++) {
                    groupCourse(i, period, map, periods, courses, (Course) overlapping.get(k));
                }
            }
        }
    }

    public static final ArrayList coursesInPeriod(int i, String str, List list) {
        ArrayList result = new ArrayList();
        for (Object obj : list) {
            List<String> schedule = (List) ((Course) obj).getSchedule().get(Integer.valueOf(i));
            if (schedule != null && schedule.contains(str)) {
                result.add(obj);
            }
        }
        return result;
    }
}
