@file:JvmName("SyncContributorParts")

package unnamed

/*
 * The parts of a sync run that two of SyncManager's Java contributors (AssignmentsSync,
 * CourseNamesSync) do; TimetableSync's and CourseColorsSync's parts are at the end of
 * SyncManager.kt, beside the classes they need. Each returns whether its part ran in this run;
 * SyncManager turns the assignments and course-colors answers into the tables it refreshes. The
 * Java classes hand their emitValue (with its continuation) on to these.
 */

/**
 * Assignments take part in a run when cloud sync carries them (the preference switch) and the
 * run's table set holds "assignments", as long as the sign-in is current.
 */
suspend fun AssignmentsSync.runAssignmentsPart(context: SyncContext): Boolean {
    val ran = prefs.shouldSyncAssignments() &&
        context.options.isEnabled(CodecProfile.ASSIGNMENTS) &&
        context.signIn.isCurrent()
    if (ran) context.synced += CodecProfile.ASSIGNMENTS
    return ran
}

/**
 * Runs the holiday-override channel (which holidays notify) for the sign-in, then applies the
 * fetched document's holiday overrides to the calendar; the channel checks its own sync switch.
 * Ends quietly once the sign-in is no longer current.
 */
internal suspend fun CourseNamesSync.runHolidayOverridesPart(context: SyncContext): Boolean {
    if (!context.signIn.isCurrent()) return false
    holidayOverrideSync.fetchProfile(context.signIn)
    (context.fetched as? CourseSyncData)?.holidayNotify?.let { holidayOverrideSync.applyRemote(it, academicCalendar, context.signIn) }
    return true
}
