/*
 * Works out, for a list of courses and a moment given as a date plus minutes since midnight, which
 * class is ongoing, which comes next, and which boundary instants follow. Each query first
 * converts the watch course changes to CourseChanges. It then asks ClassTimeline for each day's
 * meetings, drops cancelled ones and pairs each remaining slot with a matching change entry.
 * Skipped days are identified by their offset from the given date, where 0 is that date itself.
 */
package org.landevia.app.tigerduck.shared

import java.time.Instant
import java.time.LocalDate
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * Platform-agnostic next-class resolution.
 *
 * Holiday detection is injected via `isDaySkipped`; by default no day is skipped.
 */
object NextClassResolver {

    // ── Internal domain type ──────────────────────────────────────────────────

    /**
     * Resolved class for a single day, paired with the matching
     * [WatchClassChange] (if any).
     */
    private class DayClass(
        val slot: ClassSlot,
        val change: WatchClassChange?,
    ) {
        /**
         * Minutes since midnight of the slot's start, comparable with minutesSinceMidnight; a
         * 13:20 start gives 13 * 60 + 20 = 800.
         */
        val startMinute: Int get() = slot.start.hour * 60 + slot.start.minute
        val endMinute:   Int get() = slot.end.hour   * 60 + slot.end.minute
        val periods:     List<String> get() = slot.periods
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun classesOn(
        courses: List<Course>,
        date: LocalDate,
        cc: WatchCourseChanges,
        skipped: CourseChanges
    ): List<DayClass> = ClassTimeline.meetings(courses, date, skipped)
        .filter { !it.isCancelled }
        .map { slot ->
            val entryMatch = cc.on(slot.course.courseNo, date).firstOrNull { it.periods == slot.periods }
            DayClass(slot, entryMatch)
        }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Determine the current situation: an ongoing class, the next class today,
     * or the first class within the following seven days.
     */
    fun resolve(
        courses: List<Course>,
        date: LocalDate,
        minutesSinceMidnight: Int,
        cc: WatchCourseChanges = WatchCourseChanges.EMPTY,
        isDaySkipped: (Int) -> Boolean = { false }
    ): NextClassResult {
        // Converted once and reused for every day this call queries.
        val skipped: CourseChanges = cc.toCourseChanges(courses)
        val todayWeekday = date.dayOfWeek.value
        // A skipped today is modelled by passing no courses, so todayClasses is empty and the
        // search falls through to later days.
        val todayClasses: List<DayClass> =
            classesOn(if (isDaySkipped(0)) emptyList() else courses, date, cc, skipped)
        // The moment is fixed in the Taipei zone; 605 minutes becomes 10:05. Values outside 0 to
        // 1439 make atTime throw.
        val now: Instant = date
            .atTime(minutesSinceMidnight / 60, minutesSinceMidnight % 60)
            .atZone(TaipeiClock.zone)
            .toInstant()

        val nw: ClassTimeline.NowAndNext = ClassTimeline.nowAndNext(todayClasses.map { it.slot }, now)
        // Slots are matched back by identity, so this relies on nowAndNext returning the very slot
        // objects it was given; otherwise first throws.
        val current: DayClass? = nw.current?.let { found ->
            todayClasses.first { it.slot === found }
        }
        val next: DayClass? = nw.next?.let { found ->
            todayClasses.first { it.slot === found }
        }

        // An ongoing class wins over a later class today, which is then carried inside it as
        // nextToday.
        if (current != null) {
            return NextClassResult.Ongoing(
                course           = current.slot.course,
                startMinute      = current.startMinute,
                endMinute        = current.endMinute,
                nextToday        = next?.let {
                    NextClassResult.NextToday(
                        course        = it.slot.course,
                        startMinute   = it.startMinute,
                        endMinute     = it.endMinute,
                        weekday       = todayWeekday,
                        periods       = it.periods,
                        change        = it.change
                    )
                },
                weekday          = todayWeekday,
                periods          = current.periods,
                change           = current.change
            )
        }

        if (next != null) {
            return NextClassResult.NextToday(
                course      = next.slot.course,
                startMinute = next.startMinute,
                endMinute   = next.endMinute,
                weekday     = todayWeekday,
                periods     = next.periods,
                change      = next.change
            )
        }

        // Offsets 1 through 7; the first non-skipped day with any class gives the result, using
        // the first entry in the order meetings returns.
        for (offset in 1 until 8) {
            if (isDaySkipped(offset)) continue
            val futureDate = date.plusDays(offset.toLong())
            val classes = classesOn(courses, futureDate, cc, skipped)
            classes.firstOrNull()?.let { found ->
                return NextClassResult.NextFuture(
                    course      = found.slot.course,
                    daysAhead   = offset,
                    startMinute = found.startMinute,
                    endMinute   = found.endMinute,
                    weekday     = futureDate.dayOfWeek.value,
                    periods     = found.periods,
                    change      = found.change
                )
            }
        }

        // Reached when nothing is current or still ahead today and the next seven days hold no
        // class.
        return NextClassResult.Empty
    }

    /**
     * Build today's class list with each class's status relative to
     * [minutesSinceMidnight]. Cancelled classes are left out.
     */
    fun todaysClasses(
        courses: List<Course>,
        date: LocalDate,
        minutesSinceMidnight: Int,
        weekSkipped: Boolean = false,
        cc: WatchCourseChanges = WatchCourseChanges.EMPTY
    ): List<TodayClassEntry> {
        // Returns before any conversion when the whole week is skipped.
        if (weekSkipped) return emptyList()
        val skipped: CourseChanges = cc.toCourseChanges(courses)
        val todayWeekday = date.dayOfWeek.value
        return classesOn(courses, date, cc, skipped).map { dc ->
            val status = when {
                // End is checked first and is inclusive: for a 610 to 660 class, 660 gives Ended,
                // 610 gives Ongoing and 609 gives Upcoming.
                minutesSinceMidnight >= dc.endMinute   -> TodayClassStatus.Ended
                minutesSinceMidnight >= dc.startMinute -> TodayClassStatus.Ongoing
                else                                   -> TodayClassStatus.Upcoming
            }
            // Each slot needs at least one period, since first and last throw on an empty list.
            TodayClassEntry(
                course       = dc.slot.course,
                periodStart  = dc.periods.first(),
                periodEnd    = dc.periods.last(),
                startMinute  = dc.startMinute,
                endMinute    = dc.endMinute,
                status       = status,
                weekday      = todayWeekday,
                periods      = dc.periods,
                change       = dc.change
            )
        }
    }

    // ── Boundaries ────────────────────────────────────────────────────────────

    /**
     * Period boundary `Instant`s after the given time, over [lookAheadDays]
     * days starting at [date].
     */
    fun boundaries(
        courses: List<Course>,
        date: LocalDate,
        minutesSinceMidnight: Int,
        lookAheadDays: Int,
        cc: WatchCourseChanges = WatchCourseChanges.EMPTY,
        isDaySkipped: (Int) -> Boolean = { false }
    ): List<Instant> {
        val skipped = cc.toCourseChanges(courses)
        val now = date
            .atTime(minutesSinceMidnight / 60, minutesSinceMidnight % 60)
            .atZone(TaipeiClock.zone)
            .toInstant()
        // Offsets run from 0 until lookAheadDays, so 2 covers the given date and the next day, and
        // zero or less yields an empty list. Only instants strictly after now are kept, so a
        // boundary equal to now is dropped.
        return (0 until lookAheadDays)
            .filter { !isDaySkipped(it) }
            .flatMap { ClassTimeline.boundaries(courses, date.plusDays(it.toLong()), skipped) }
            .filter { it > now }
    }
}
