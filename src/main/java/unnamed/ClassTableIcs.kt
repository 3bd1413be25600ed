package unnamed

import android.content.Context
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.PeriodTimes
import org.landevia.app.tigerduck.shared.Periods
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * Writes a shown class table as an iCalendar (.ics) file: one event per course meeting on every
 * day of the semester that is no day off, weekends too (consecutive periods of a course make one
 * event), and the semester's
 * days off as all-day events. Files go to cache/class_table_export, which the FileProvider shares.
 */
object ClassTableIcs {
    private val utc: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)
    private val day: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    /**
     * Returns the written file, or null when the table has no course to write. [label] is the
     * term's label (ClassTableViewModel.displayLabel), which names the calendar and the file.
     */
    fun writeIcsFile(context: Context, table: ShownClassTable, source: ExportSource, label: Any?, now: Instant): File? {
        val list = table.courses.filterIsInstance<Course>()
        val title = label as? String ?: source.label
        if (list.isEmpty()) return null
        val stamp = utc.format(now)
        val order = Periods.INSTANCE.chronologicalOrder
        val chinese = context.resources.configuration.locales[0].language == Locale.CHINESE.language
        val out = StringBuilder()
        out.line("BEGIN:VCALENDAR")
        out.line("VERSION:2.0")
        out.line("PRODID:-//Class table export//EN")
        out.line("CALSCALE:GREGORIAN")
        out.line("X-WR-CALNAME:" + escape(title))
        for (date in source.noticeDays) {
            if (source.quietDays.isQuietTime(date)) continue
            val weekday = date.dayOfWeek.value
            for (course in list) {
                val periods = course.schedule[weekday] ?: continue
                for (run in runs(periods, order)) {
                    val start = periodTime(run.first(), true) ?: continue
                    val end = periodTime(run.last(), false) ?: continue
                    val room = course.classroomMap["$weekday-${run.first()}"] ?: course.classroom
                    out.line("BEGIN:VEVENT")
                    out.line("UID:" + "${table.semester}-${course.courseNo}-${day.format(date)}-${run.first()}@class-table")
                    out.line("DTSTAMP:$stamp")
                    out.line("DTSTART:" + utc.format(at(date, start)))
                    out.line("DTEND:" + utc.format(at(date, end)))
                    out.line("SUMMARY:" + escape(course.displayName))
                    if (!room.isNullOrBlank()) out.line("LOCATION:" + escape(room))
                    course.instructor?.takeIf { it.isNotBlank() }?.let { out.line("DESCRIPTION:" + escape(it)) }
                    out.line("END:VEVENT")
                }
            }
        }
        for (holiday in source.events) {
            out.line("BEGIN:VEVENT")
            out.line("UID:" + "${source.label}-holiday-${holiday.id}-${day.format(holiday.date)}@class-table")
            out.line("DTSTAMP:$stamp")
            out.line("DTSTART;VALUE=DATE:" + day.format(holiday.date))
            out.line("DTEND;VALUE=DATE:" + day.format(holiday.date.plusDays(1)))
            out.line("SUMMARY:" + escape(if (chinese) holiday.nameZh else holiday.nameEn))
            out.line("TRANSP:TRANSPARENT")
            out.line("END:VEVENT")
        }
        out.line("END:VCALENDAR")
        val dir = File(context.cacheDir, "class_table_export")
        dir.mkdirs()
        val name = title.replace(Regex("[^A-Za-z0-9_-]"), "_")
        val file = File(dir, "class_table_$name.ics")
        file.writeText(out.toString(), Charsets.UTF_8)
        return file
    }

    /** The course's periods of one day in the day's order, split where a period is skipped. */
    private fun runs(periods: List<String>, order: List<String>): List<List<String>> {
        val sorted = periods.distinct().sortedBy { order.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } }
        val runs = ArrayList<MutableList<String>>()
        for (id in sorted) {
            val last = runs.lastOrNull()
            val index = order.indexOf(id)
            if (last != null && index >= 0 && order.indexOf(last.last()) == index - 1) last.add(id) else runs.add(mutableListOf(id))
        }
        return runs
    }

    private fun periodTime(id: String, start: Boolean): LocalTime? {
        val times = PeriodTimes.mapping[id] ?: return null
        val text = (if (start) times.first else times.second)?.trim().orEmpty()
        if (text.isEmpty()) return null
        return try { LocalTime.parse(text) } catch (_: Exception) { null }
    }

    private fun at(date: LocalDate, time: LocalTime): Instant =
        LocalDateTime.of(date, time).atZone(TaipeiClock.zone).toInstant()

    private fun escape(text: String): String = ICalEscaper.escapeText(text)

    /** Ends a content line with CRLF, folded as iCalendar asks (ICalEscaper.foldLine). */
    private fun StringBuilder.line(text: String) {
        append(ICalEscaper.INSTANCE.foldLine(text)).append("\r\n")
    }
}
