package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.clock.AppClock
import androidx.lifecycle.ViewModel as CloseableHolder
import java.time.LocalDate
import unnamed.ClassTableIcs as ParallelRunner

class CalendarExporter(
    val repository: AcademicCalendarRepository,
) : CloseableHolder() {

    val exporting: b67<Boolean> = ComposeHelpers2.createState(false)

    /**
     * Builds an `.ics` file for [table] and hands it to the share helper as
     * `text/calendar`. Returns `true` when a file was produced and shared.
     * [exporting] is set while this runs.
     */
    suspend fun exportIcs(
        context: Context,
        table: ShownClassTable,
        coursesSession: (String) -> Any?,
    ): Boolean {
        exporting.value = true
        try {
            val courses = coursesSession(table.semester)
            // An unlisted semester returns false without writing a file. The finally block still
            // clears the flag.
            val source = resolveSource(table) ?: return false
            val file = ParallelRunner.writeIcsFile(
                context, table, source, courses, AppClock.instant(),
            )
            if (file != null) {
                val title = context.getString(R.string.class_table_export_ics)
                ShareIntents.shareFile(context, file, title, "text/calendar")
                return true
            }
            return false
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Any other failure is reported as an unsuccessful export.
            return false
        } finally {
            // Runs on every exit path, including early returns, failures and cancellation, so the
            // flag is never left set.
            exporting.value = false
        }
    }

    /** Looks up the semester of [table] in the calendar state; null when it is not listed. */
    fun resolveSource(table: ShownClassTable): ExportSource? {
        val semester = table.semester
        val isMember = table.person == null
        val national = repository.getState()
        val custom = repository.settings.customDays()
        val semesterData = national.semesters.firstOrNull { it.semester == semester } ?: return null
        // Custom days apply only when the table has no person. Any other table gets an empty set.
        val source = if (isMember) custom else emptySet<Any?>()
        return ExportSource(
            label = semester,
            events = semesterData.events,
            noticeDays = semesterData.noticeDays,
            quietDays = QuietDays(national, source),
        )
    }

    /** The calendar choices the export reads: the repository's snapshot with the opted-in holidays. */
    private val AcademicCalendarRepository.settings: QuietDays
        get() = currentSnapshot

    /** The user's own days off: the ids of the holidays the user opted into. */
    private fun QuietDays.customDays(): Set<*> = optedInHolidayIds

    private val AcademicCalendarResult.Semester.semester: String
        get() = code

    /** The semester's days off in the calendar now in force. */
    private val AcademicCalendarResult.Semester.events: List<AcademicCalendarResult.Holiday>
        get() = repository.getState().holidays.filter { it.date in this }

    /** Every day of the semester, first to last. */
    private val AcademicCalendarResult.Semester.noticeDays: List<LocalDate>
        get() = generateSequence(startDate) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }.toList()
}
