/**
 * The academic calendar as the calendar screen's view model reads it (CalendarSyncViewModel):
 * `snapshot()` is the repository's current calendar, its `terms` are the semesters (id, first and
 * last day), and each holiday has a Chinese and an English name and the days it covers (its one
 * date, as ISO "yyyy-MM-dd" text); a language tag tells whether it is Chinese. Extensions on
 * AcademicCalendarRepository/AcademicCalendarResult and String, handed on to their own members
 * and to LocaleUtils.
 */
package unnamed.libext

import unnamed.AcademicCalendarRepository
import unnamed.AcademicCalendarResult

/** The current calendar (AcademicCalendarRepository.currentState). */
fun AcademicCalendarRepository.snapshot(): AcademicCalendarResult = currentState

/** The semesters, each with its id, startDate and endDate. */
val AcademicCalendarResult.terms: List<AcademicCalendarResult.Semester> get() = semesters

/** The holiday's Chinese name. */
val AcademicCalendarResult.Holiday.chineseName: String get() = nameZh

/** The holiday's English name. */
val AcademicCalendarResult.Holiday.englishName: String get() = nameEn

/** The days the holiday covers: its date, as ISO text (LocalDate.parse reads it back). */
val AcademicCalendarResult.Holiday.days: List<String> get() = listOf(date.toString())

/** Whether this language tag names a Chinese language (LocaleUtils.isChineseLanguageTag). */
val String.isChineseLanguage: Boolean get() = unnamed.LocaleUtils.isChineseLanguageTag(this)
