package unnamed;

/** No session has ended yet: the next one to start. */
public final class UpcomingSlot extends CurrentSlotState {
    public final CourseSession next;

    public UpcomingSlot(CourseSession next) {
        this.next = next;
    }
}
