package unnamed;

import java.util.Objects;

/**
 * One course card of the sample timetable shown in previews: its bilingual title, palette colour,
 * weekday column (0 = Monday), first row and number of rows, room, and the session status drawn on
 * it.
 */
public final class CourseItem {
    public final BilingualText title;
    public final byte colorIndex;
    public final byte day;
    public final byte startSlot;
    public final byte spanLength;
    public final String room;
    public final SessionStatus status;

    public CourseItem(BilingualText title, int colorIndex, int day, int startSlot, int spanLength, String room,
            SessionStatus status) {
        title.getClass();
        room.getClass();
        status.getClass();
        this.title = title;
        this.colorIndex = (byte) colorIndex;
        this.day = (byte) day;
        this.startSlot = (byte) startSlot;
        this.spanLength = (byte) spanLength;
        this.room = room;
        this.status = status;
    }

    /** A card with no session status. */
    public CourseItem(BilingualText title, int colorIndex, int day, int startSlot, int spanLength, String room) {
        this(title, colorIndex, day, startSlot, spanLength, room, SessionStatus.None);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseItem)) {
            return false;
        }
        CourseItem that = (CourseItem) other;
        return title.equals(that.title) && colorIndex == that.colorIndex && day == that.day
                && startSlot == that.startSlot && spanLength == that.spanLength && room.equals(that.room)
                && status == that.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, colorIndex, day, startSlot, spanLength, room, status);
    }

    @Override
    public String toString() {
        return "CourseItem(title=" + title + ", colorIndex=" + colorIndex + ", day=" + day + ", startSlot=" + startSlot
                + ", spanLength=" + spanLength + ", room=" + room + ", status=" + status + ")";
    }
}
