/*
 * Applies a chosen ClubOccurrence to CourseListHolder2 state: mode 0 selects the occurrence
 * itself, any other mode selects its club.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final byte mode;
    public final CourseListHolder2 state;

    public StateUpdater(CourseListHolder2 courseListHolder2, byte b) {
        this.mode = b;
        this.state = courseListHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CourseListHolder2 courseListHolder2 = this.state;
        ClubOccurrence clubOccurrence = (ClubOccurrence) obj;
        switch (this.mode) {
            case 0:
                // A null occurrence throws NullPointerException here, before any state changes.
                clubOccurrence.getClass();
                // Clears the pending selection first, so after the call selectedOccurrence holds
                // the value and pendingSelection is null.
                courseListHolder2.pendingSelection.setValue(null);
                courseListHolder2.selectedOccurrence.setValue(clubOccurrence);
                return unitValue;
            default:
                clubOccurrence.getClass();
                // The id and name are copied into a new ClubRef.
                courseListHolder2.selectedClub.setValue(new ClubRef(clubOccurrence.clubId, clubOccurrence.clubName));
                return unitValue;
        }
    }
}
