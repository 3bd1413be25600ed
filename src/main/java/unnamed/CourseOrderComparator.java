/*
 * Orders courses by their earliest slot on one weekday, where earliest means the lowest position
 * in periodOrder. For each course it scans that day's schedule entries, keeps the entry with the
 * smallest index and compares the two indexes. A course with no entries that day gets
 * Integer.MAX_VALUE, so it sorts after every course that has one.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;

public final class CourseOrderComparator implements Comparator {
    public final int dayOfWeek;
    public final List periodOrder;

    public CourseOrderComparator(int dayOfWeek, List periodOrder) {
        this.dayOfWeek = dayOfWeek;
        this.periodOrder = periodOrder;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        Object obj3;
        Course course = (Course) obj;
        Course course2 = (Course) obj2;
        int dayOfWeek = this.dayOfWeek;
        // The same selection is repeated below for course2.
        Iterable iterable = (Iterable) course.getSchedule().get(dayOfWeek);
        Iterator it = iterable.iterator();
        // An empty day gives null, one entry is taken without a lookup, and with more entries the
        // one with the smallest periodOrder index wins, with ties keeping the entry seen first.
        if (!it.hasNext()) {
            obj3 = null;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                obj3 = next;
            } else {
                List list = this.periodOrder;
                int indexOf = list.indexOf(next);
                do {
                    Object next2 = it.next();
                    int indexOf2 = list.indexOf(next2);
                    if (indexOf > indexOf2) {
                        next = next2;
                        indexOf = indexOf2;
                    }
                } while (it.hasNext());
                obj3 = next;
            }
        }
        String str = (String) obj3;
        // Example: with periodOrder ["1","2","3"], entries ["3","1"] give "1" and index 0. An
        // entry missing from periodOrder has index -1, so it counts as earlier than every listed
        // period.
        Comparable valueOf = str != null ? Integer.valueOf(this.periodOrder.indexOf(str)) : Integer.MAX_VALUE;
        Iterable iterable2 = (Iterable) course2.getSchedule().get(dayOfWeek);
        Iterator it2 = iterable2.iterator();
        if (!it2.hasNext()) {
            obj3 = null;
        } else {
            Object next3 = it2.next();
            if (!it2.hasNext()) {
                obj3 = next3;
            } else {
                List list2 = this.periodOrder;
                int indexOf3 = list2.indexOf(next3);
                do {
                    Object next4 = it2.next();
                    int indexOf4 = list2.indexOf(next4);
                    if (indexOf3 > indexOf4) {
                        next3 = next4;
                        indexOf3 = indexOf4;
                    }
                } while (it2.hasNext());
                obj3 = next3;
            }
        }
        String str2 = (String) obj3;
        // Both sides are Integers, so compareTo gives plain ascending order.
        return valueOf.compareTo(str2 != null ? Integer.valueOf(this.periodOrder.indexOf(str2)) : Integer.MAX_VALUE);
    }
}
