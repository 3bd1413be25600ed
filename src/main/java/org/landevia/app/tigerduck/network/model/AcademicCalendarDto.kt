package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import unnamed.AcademicCalendarResult

/**
 * The backend's academic calendar (`calendar/semesters`): the semesters with their first and last
 * day and the days off, dates as ISO "yyyy-MM-dd".
 */
data class AcademicCalendarDto(
    val semesters: List<SemesterTermDto>? = null,
    val holidays: List<HolidayDto>? = null,
) {
    data class HolidayDto(
        val id: Int? = null,
        val date: String? = null,
        @SerializedName(value = "name_zh", alternate = ["nameZh", "name"])
        val nameZh: String? = null,
        @SerializedName(value = "name_en", alternate = ["nameEn"])
        val nameEn: String? = null,
    )

    /** The calendar the app keeps; entries with a missing or unreadable code or date are left out. */
    fun toCalendar(): AcademicCalendarResult {
        val terms = semesters.orEmpty().mapNotNull { s ->
            val code = s.code?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val start = parse(s.start) ?: return@mapNotNull null
            val end = parse(s.end) ?: return@mapNotNull null
            if (end.isBefore(start)) null else AcademicCalendarResult.Semester(code, start, end)
        }.sortedBy { it.startDate }
        val days = holidays.orEmpty().mapIndexedNotNull { index, h ->
            val date = parse(h.date) ?: return@mapIndexedNotNull null
            val zh = h.nameZh.orEmpty()
            AcademicCalendarResult.Holiday(h.id ?: (index + 1), date, zh, h.nameEn ?: zh)
        }.sortedBy { it.date }
        return AcademicCalendarResult(terms, days)
    }

    private fun parse(text: String?): LocalDate? =
        text?.trim()?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
}
