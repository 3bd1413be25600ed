/*
 * Sorts courses for one fixed day by where their first period on that day falls in the shared
 * chronological period order. Each course's rank is the lowest index its slots reach in the order
 * list from TimeZones.periodScheme. A course with no entry for the day, or an empty one, gets
 * Integer.MAX_VALUE.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;

public final class ScheduleSlotComparator implements Comparator {
    public final int day;

    /**
     * day selects which schedule entry is read for both courses and stays fixed for the
     * comparator's life.
     */
    public ScheduleSlotComparator(int i) {
        this.day = i;
    }

    // Orders courses by their earliest period on the day; courses without one sort last.
    @Override
    public final int compare(Object o, Object o1) {
        int indexOf = Integer.MAX_VALUE;
        // A null entry skips the scan, leaving the rank at MAX_VALUE.
        List<String> list = ((Course) o).getSchedule().get(this.day);
        if (list != null) {
            String earliest = null;
            int earliestIndex = Integer.MAX_VALUE;
            Iterator<String> iterator = list.iterator();
            if (iterator.hasNext()) {
                earliest = iterator.next();
                // Example: with order [P1, P2, P3] and slots [P3, P1], the rank starts at 2 and
                // drops to 0. A slot missing from the order list gets indexOf -1 and so ranks
                // ahead of every listed period.
                earliestIndex = TimeZones.periodScheme.getChronologicalOrder().indexOf(earliest);
                while (iterator.hasNext()) {
                    String slot = iterator.next();
                    int slotIndex = TimeZones.periodScheme.getChronologicalOrder().indexOf(slot);
                    if (earliestIndex > slotIndex) {
                        earliest = slot;
                        earliestIndex = slotIndex;
                    }
                }
            }
            // earliest stays null only when the list was empty.
            if (earliest != null) {
                indexOf = earliestIndex;
            }
        }
        // Same scan for the second course.
        int i = Integer.MAX_VALUE;
        List<String> list2 = ((Course) o1).getSchedule().get(this.day);
        if (list2 != null) {
            String earliest2 = null;
            int earliestIndex2 = Integer.MAX_VALUE;
            Iterator<String> iterator2 = list2.iterator();
            if (iterator2.hasNext()) {
                earliest2 = iterator2.next();
                earliestIndex2 = TimeZones.periodScheme.getChronologicalOrder().indexOf(earliest2);
                while (iterator2.hasNext()) {
                    String slot = iterator2.next();
                    int slotIndex = TimeZones.periodScheme.getChronologicalOrder().indexOf(slot);
                    if (earliestIndex2 > slotIndex) {
                        earliest2 = slot;
                        earliestIndex2 = slotIndex;
                    }
                }
            }
            if (earliest2 != null) {
                i = earliestIndex2;
            }
        }
        // Integer compareTo avoids subtraction, so two MAX_VALUE ranks compare equal without
        // overflow and two unscheduled courses tie.
        return Integer.valueOf(indexOf).compareTo(i);
    }
}
