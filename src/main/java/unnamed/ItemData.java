package unnamed;

import java.util.Date;

/**
 * One meeting on the timetable's day list (TimetableViewModel2.getMeetings, TimetableState's
 * CourseSession): a class or a club occurrence, with its start and end. currentSlotState reads it
 * to tell whether a class is on now (InClass), the day's last class has ended (AfterLast) or the
 * next one is still ahead.
 */
public interface ItemData {
    Date getStart();

    Date getEnd();

    /**
     * True while the meeting runs at time: from its start up to its end, the end itself excluded
     * (a meeting whose end is at or before time has ended, one whose start is after time is ahead).
     */
    default boolean isCurrentAt(Date time) {
        return getStart().compareTo(time) <= 0 && getEnd().compareTo(time) > 0;
    }
}
