package unnamed;

import java.util.List;

/** The sessions that contain the current time. */
public final class OngoingSlots extends TimetableSlot {
    public final List sessions;

    public OngoingSlots(List sessions) {
        this.sessions = sessions;
    }
}
