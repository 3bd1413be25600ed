package unnamed;

/**
 * The sync manager's holiday-state refresh (container binding 87, one per SyncManager).
 */
public final class CourseNamesSync {
    /** The holiday override channel. */
    public final HolidayOverrideSync holidayOverrideSync;
    /** The academic calendar. */
    public final AcademicCalendarRepository academicCalendar;

    public CourseNamesSync(HolidayOverrideSync holidayOverrideSync, AcademicCalendarRepository academicCalendar) {
        this.holidayOverrideSync = holidayOverrideSync;
        this.academicCalendar = academicCalendar;
    }
}
