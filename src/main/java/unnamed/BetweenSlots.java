package unnamed;

/** Between the last session that ended and the next to start (either may be null). */
public final class BetweenSlots extends CurrentSlotState {
    public final CourseSession previous;
    public final CourseSession next;

    public BetweenSlots(CourseSession previous, CourseSession next) {
        this.previous = previous;
        this.next = next;
    }
}
