/*
 * Turns a fixed period timetable into minute ranges and answers time questions about it. The
 * static initializer walks periodOrder, parses each start and end text through parseMinutes and
 * stores the pairs in periodRanges in the same order, so list index i refers to
 * periodOrder.get(i). formatPeriodTime and getPeriodRange read the original text pairs by index,
 * while currentPeriodIndex scans the minute ranges.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function1;

public abstract class PeriodTimes2 {
    public static final List<String> periodOrder = PeriodTimesHolder.order.getChronologicalOrder();

    // Start and end of each period in minutes after midnight, in chronological order.
    public static final ArrayList periodRanges;

    static {
        ArrayList ranges = new ArrayList<>(gv1.C(periodOrder, 10));
        for (String id : periodOrder) {
            // MapsKt.getValue throws NoSuchElementException if an ordered id has no entry, which
            // makes class initialisation fail.
            a57 range = (a57) MapsKt.getValue(PeriodTimesHolder.ranges.getMapping(), id);
            String start = (String) range.p;
            String end = (String) range.q;
            Integer startMinutes = parseMinutes(start);
            Integer endMinutes = parseMinutes(end);
            ranges.add(new a57(startMinutes, endMinutes));
        }
        periodRanges = ranges;
    }

    /**
     * Splits on ':' and uses the first two parts as hours and minutes: "08:30" gives 8*60+30 = 510
     * and "9:05:00" gives 545; fewer than two parts throws IndexOutOfBoundsException, and a
     * non-numeric part throws NumberFormatException.
     */
    public static int parseMinutes(String clock) {
        Iterable parts = dc9.U0(clock, new String[]{":"}, 0, 6);
        ArrayList parsed = new ArrayList<>(gv1.C(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            parsed.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
        }
        List list = (List)parsed;
        return (((Number)list.get(0)).intValue() * 60) + ((Number)list.get(1)).intValue();
    }

    public static String formatPeriodTime(int index) {
        a57 range = PeriodTimes2.getPeriodRange(index);
        String time = null;
        if (range != null) {
            // Joins the stored start and end text with an en dash; an index with no range yields
            // the empty string.
            time = range.p + "–" + range.q;
        }
        return time == null ? "" : time;
    }

    public static a57 getPeriodRange(int index) {
        // A null id returns null instead of a range.
        String id = (String) fv1.X0(index, periodOrder);
        if (id != null) {
            return (a57) PeriodTimesHolder.ranges.getMapping().get(id);
        }
        return null;
    }

    public static LocalDate findNextDate(LocalDate date, int days, Function1 predicate) {
        // Checks date+1 through date+days, never date itself, and returns the first match; days
        // below 1 give an empty range and null. Example: days 7 from a Monday with a Sunday
        // predicate returns the Sunday six days later.
        Iterator iterator = new IntRange(1, days).iterator();
        while (iterator.hasNext()) {
            LocalDate candidate = date.plusDays(((Integer) iterator.next()).intValue());
            if ((Boolean) predicate.invoke(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    public static Integer currentPeriodIndex(LocalDateTime dateTime) {
        int nowMinutes = (dateTime.getHour() * 60) + dateTime.getMinute();
        Iterator iterator = periodRanges.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // Picks the first period whose end lies after the current minute, so a break before a
            // period already counts as that period. Example: with ranges 480–530 and 540–590,
            // 09:00 (540) gives index 1, while 10:00 (600) matches nothing and returns null.
            if (((Number) ((a57) iterator.next()).q).intValue() > nowMinutes) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        return null;
    }

}
