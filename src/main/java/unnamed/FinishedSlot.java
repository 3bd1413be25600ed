package unnamed;

/** No session starts later: the last one that ended. */
public final class FinishedSlot extends TimetableSlot {
    public final CourseSession previous;

    public FinishedSlot(CourseSession previous) {
        this.previous = previous;
    }
}
