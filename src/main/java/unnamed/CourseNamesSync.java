package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sync manager's holiday-state contributor (container binding 87, one per SyncManager; the
 * container's local name for it is holidayStateRefresh): runs the holiday-override channel and
 * brings the document's holiday overrides to the academic calendar.
 */
public final class CourseNamesSync implements SyncContributor {
    /** The holiday override channel. */
    public final HolidayOverrideSync holidayOverrideSync;
    /** The academic calendar. */
    public final AcademicCalendarRepository academicCalendar;

    public CourseNamesSync(HolidayOverrideSync holidayOverrideSync, AcademicCalendarRepository academicCalendar) {
        this.holidayOverrideSync = holidayOverrideSync;
        this.academicCalendar = academicCalendar;
    }

    /** Its part of a sync run (see SyncContributorParts); true when it ran. */
    @Override
    public Object emitValue(SyncContext context, Continuation<? super Boolean> continuation) {
        return SyncContributorParts.runHolidayOverridesPart(this, context, continuation);
    }
}
