package unnamed

import java.time.LocalDate

/**
 * What a class-table calendar export covers: the semester's label (its code), its days off
 * ([events], written as all-day events), the days of the semester the export walks
 * ([noticeDays], first to last day), and which of them hold no classes ([quietDays]).
 */
data class ExportSource(
    val label: String,
    val events: List<AcademicCalendarResult.Holiday>,
    val noticeDays: List<LocalDate>,
    val quietDays: QuietDays,
)
