package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The share link's schedule of one course, one day at a time (the transform TatUrlBuilder joins a
 * course's days with): for a day of the week (1-7), the slot marker, the day's digit and the ids
 * of the periods the course meets in that day, in stored order. The link parser reads each slot
 * as a digit 1-7 followed by period ids.
 */
public final class ScheduleKeyFormatter implements Function1 {
    /**
     * Marks the start of each day's slot after the course number. The first commit's marker is
     * hidden from a reader; it stays empty here, as the link parser's slot separators do
     * (ClassTableDecoder), until the real one is known.
     */
    public static final String SLOT_MARKER = "";

    public final Map schedule;

    // The trailing byte is the caller's kind marker; there is one kind.
    public ScheduleKeyFormatter(Map schedule, byte kind) {
        this.schedule = schedule;
    }

    @Override
    public Object invoke(Object day) {
        StringBuilder slot = new StringBuilder(SLOT_MARKER).append(day);
        Object periods = schedule.get(day);
        if (periods instanceof List) {
            for (Object period : (List) periods) {
                slot.append(period);
            }
        }
        return slot.toString();
    }
}
