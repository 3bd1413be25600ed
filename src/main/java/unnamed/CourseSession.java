package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;

/**
 * One meeting of a course on one day: a run of consecutive periods from the first period's start
 * to the last period's end. The id joins course number, day key and first period.
 */
public final class CourseSession implements ItemData {
    /** Formats the day part of a session id. */
    public static final DateTimeFormatter dayKeyFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public final String id;
    public final Course course;
    public final List periods;
    public final Date start;
    public final Date end;
    public final Date day;

    public CourseSession(String id, Course course, List periods, Date start, Date end, Date day) {
        this.id = id;
        this.course = course;
        this.periods = periods;
        this.start = start;
        this.end = end;
        this.day = day;
    }

    @Override
    public Date getStart() {
        return start;
    }

    @Override
    public Date getEnd() {
        return end;
    }

    /**
     * The instant of a "HH:mm" time on the given day, read in the calendar's zone; null when the
     * text is not such a time.
     */
    public static Date parseTimeOfDay(String text, Date day, Calendar calendar) {
        if (text == null) {
            return null;
        }
        int colon = text.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        int hour;
        int minute;
        try {
            hour = Integer.parseInt(text.substring(0, colon).trim());
            minute = Integer.parseInt(text.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
            return null;
        }
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public String toString() {
        return "CourseSession(id=" + id + ", start=" + start + ", end=" + end + ")";
    }
}
