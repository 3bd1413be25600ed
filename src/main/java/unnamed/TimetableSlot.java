package unnamed;

/**
 * Where the timetable's current time stands: in one or more sessions, before the first, after the
 * last, or between two.
 */
public abstract class TimetableSlot {
    TimetableSlot() {
    }
}
