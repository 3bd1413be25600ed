package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The remembered UI state of the class table's course list and club dialogs (AppUiHelpers.
 * rememberUiState): which sheet or dialog is open and what it shows. Every field is a snapshot
 * state, so a change recomposes the screen that reads it.
 */
public final class CourseListHolder2 {
    /** The club detail sheet is shown. */
    public final MutableState sheetVisible = state(Boolean.FALSE);
    /** The club items waiting to be picked from, null when that dialog is closed. */
    public final MutableState pendingItems = state(null);
    /** The occurrence waiting for a decision (PendingSelection), null when that dialog is closed. */
    public final MutableState pendingSelection = state(null);
    /** The club whose colour is being picked (ClubColorInfo), null when that dialog is closed. */
    public final MutableState colorSelection = state(null);

    /** The dismiss callbacks (StateResetter kinds 0-3) close the four dialogs above in turn. */
    public final MutableState flag = sheetVisible;
    public final MutableState first = pendingItems;
    public final MutableState second = pendingSelection;
    public final MutableState third = colorSelection;

    /** The club occurrence picked in the items dialog. */
    public final MutableState selectedOccurrence = state(null);
    /** The club (ClubRef) picked to be shown. */
    public final MutableState selectedClub = state(null);
    /** Courses sharing the tapped cell, when more than one does. */
    public final MutableState multiCourses = state(null);
    /** The one course of the tapped cell (CourseListItem). */
    public final MutableState singleCourse = state(null);
    /** The dialog opened on a timetable slot, null when none is open. */
    public final MutableState dialog = state(null);
    /** The course menu is open, at position for target, carrying payload. */
    public final MutableState isOpen = state(Boolean.FALSE);
    public final MutableState target = state(null);
    public final MutableState position = state(null);
    public final MutableState payload = state(null);

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
