package unnamed;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.PeriodTimes;
import org.landevia.app.tigerduck.shared.timeline.CourseChange;

/**
 * One block of back-to-back periods of a course on a weekday, as the timetable and widgets draw
 * it, with what the course changes of that day did to it: cancelled, new start or end time, moved
 * rooms, online, an assessment, and the cancellation changes themselves.
 */
public final class CourseBlock {
    public final Course course;
    public final int weekday;
    public final List<String> periods;
    public final boolean cancelled;
    /** New start ("HH:mm") when a change moved the class, else null. */
    public final String changedStart;
    /** New end ("HH:mm") when a change moved the class, else null. */
    public final String changedEnd;
    /** The rooms the changes moved the class to, joined by ", ", else null. */
    public final String movedRooms;
    public final boolean online;
    public final boolean assessment;
    public final List<CourseChange> cancellations;

    public CourseBlock(Course course, int weekday, List<String> periods, boolean cancelled, String changedStart,
            String changedEnd, String movedRooms, boolean online, boolean assessment, List<CourseChange> cancellations) {
        course.getClass();
        periods.getClass();
        this.course = course;
        this.weekday = weekday;
        this.periods = periods;
        this.cancelled = cancelled;
        this.changedStart = changedStart;
        this.changedEnd = changedEnd;
        this.movedRooms = movedRooms;
        this.online = online;
        this.assessment = assessment;
        this.cancellations = cancellations != null ? cancellations : Collections.emptyList();
    }

    /**
     * The plain weekly block, untouched by any change. Each field whose bit (3 to 9) is set in
     * defaults keeps its default: not cancelled, no new times, no moved rooms, not online, no
     * assessment, no cancellations.
     */
    public CourseBlock(Course course, int weekday, List<String> periods, int defaults) {
        this(course, weekday, periods, false, null, null, null, false, false, new ArrayList<>());
    }

    /**
     * The block's copy with Kotlin's copy mask over its ten fields in constructor order: a field
     * whose bit is set keeps the block's value, the others are cleared (null, false, no
     * cancellations); 975 clears the changed start and end, so the copy shows no time change.
     */
    public static CourseBlock copy(CourseBlock block, boolean unused, int mask) {
        return new CourseBlock(block.course, block.weekday, block.periods, (mask & 8) != 0 && block.cancelled,
                (mask & 16) != 0 ? block.changedStart : null, (mask & 32) != 0 ? block.changedEnd : null,
                (mask & 64) != 0 ? block.movedRooms : null, (mask & 128) != 0 && block.online,
                (mask & 256) != 0 && block.assessment, (mask & 512) != 0 ? block.cancellations : null);
    }

    public String getFirstPeriod() {
        return periods.isEmpty() ? null : periods.get(0);
    }

    /** Start of the block, "HH:mm": the changed start, else the start of its first period, else "". */
    public String getStartTime() {
        if (changedStart != null) {
            return changedStart;
        }
        if (periods.isEmpty()) {
            return "";
        }
        Pair2<String, String> times = PeriodTimes.INSTANCE.getMapping().get(periods.get(0));
        return times != null ? times.first : "";
    }

    /** End of the block, "HH:mm": the changed end, else the end of its last period, else "". */
    public String getEndTime() {
        if (changedEnd != null) {
            return changedEnd;
        }
        if (periods.isEmpty()) {
            return "";
        }
        Pair2<String, String> times = PeriodTimes.INSTANCE.getMapping().get(periods.get(periods.size() - 1));
        return times != null ? times.second : "";
    }

    public String startTime() {
        return getStartTime();
    }

    public String endTime() {
        return getEndTime();
    }

    public boolean isRelocated() {
        return movedRooms != null && !movedRooms.isEmpty();
    }

    public boolean hasTimeChange() {
        return changedStart != null || changedEnd != null;
    }

    /** The moved rooms; fallback when the class moved online with no room named. */
    public String describeRoom(String fallback) {
        if (online && !isRelocated()) {
            return fallback;
        }
        return isRelocated() ? movedRooms : fallback;
    }

    /** The moved rooms put into template (its %s, or appended when it has none). */
    public String describeRoomMarked(String template) {
        String rooms = isRelocated() ? movedRooms : "";
        if (template == null) {
            return rooms;
        }
        return template.contains("%s") ? String.format(template, rooms) : template + rooms;
    }

    /**
     * How far the block has run at now, from 0 to 1; null when now is outside the block or its
     * times are unknown.
     */
    public Float getProgress(LocalTime now) {
        Integer start = org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt.parseHm(getStartTime());
        Integer end = org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt.parseHm(getEndTime());
        if (now == null || start == null || end == null || end <= start) {
            return null;
        }
        int minute = now.getHour() * 60 + now.getMinute();
        if (minute < start || minute >= end) {
            return null;
        }
        float elapsed = (minute - start) * 60f + now.getSecond();
        return Math.min(1f, elapsed / (Duration.ofMinutes(end - start).getSeconds()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseBlock)) {
            return false;
        }
        CourseBlock that = (CourseBlock) other;
        return course.equals(that.course) && weekday == that.weekday && periods.equals(that.periods)
                && cancelled == that.cancelled && Objects.equals(changedStart, that.changedStart)
                && Objects.equals(changedEnd, that.changedEnd) && Objects.equals(movedRooms, that.movedRooms)
                && online == that.online && assessment == that.assessment && cancellations.equals(that.cancellations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(course, weekday, periods, cancelled, changedStart, changedEnd, movedRooms, online,
                assessment, cancellations);
    }

    @Override
    public String toString() {
        return "CourseBlock(course=" + course.getCourseNo() + ", weekday=" + weekday + ", periods=" + periods
                + ", cancelled=" + cancelled + ", changedStart=" + changedStart + ", changedEnd=" + changedEnd
                + ", movedRooms=" + movedRooms + ", online=" + online + ", assessment=" + assessment + ")";
    }
}
