package org.landevia.app.tigerduck.shared.timeline

import java.time.Instant
import java.time.LocalDate
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * Pure queries over a day's `ClassSlot`s: what is happening now and next.
 */
object ClassTimeline {

    /** The day's class meetings built from [courses] and [changes]. */
    fun meetings(courses: List<Course>, date: LocalDate, changes: CourseChanges): List<ClassSlot> =
        CourseMeetings.buildSlots(courses, date, changes)

    /** Start and end instants of the day's non-cancelled meetings, distinct and ascending. */
    fun boundaries(courses: List<Course>, date: LocalDate, changes: CourseChanges): List<Instant> =
        meetings(courses, date, changes).filter { !it.isCancelled }
            .flatMap { listOf(it.startsAt, it.endsAt) }
            .distinct().sorted()

    /** True when [now] lies in `[start, end)`. */
    fun isOn(start: Int, end: Int, now: Int): Boolean = start <= now && now < end

    /** True when [now] has reached [end]. */
    fun isOver(end: Int, now: Int): Boolean = end <= now

    /**
     * The non-cancelled meetings of `now`'s day that are live on `[start, end)`.
     */
    fun ongoing(courses: List<Course>, now: Instant, changes: CourseChanges): List<ClassSlot> =
        meetings(courses, now.atZone(TaipeiClock.zone).toLocalDate(), changes)
            .filter { !it.isCancelled && it.isOn(now) }

    /**
     * `current` is the first meeting live at the given instant; `next` is the first other
     * meeting that has not yet ended.
     */
    data class NowAndNext(val current: ClassSlot?, val next: ClassSlot?)

    fun nowAndNext(meetings: List<ClassSlot>, now: Instant): NowAndNext {
        val current = meetings.firstOrNull { it.isOn(now) }
        /**
         * Identity comparison, so an equal but separate slot still counts. This picks the first
         * unfinished meeting in list order, not the earliest start, and does not skip cancelled
         * meetings.
         */
        val following = meetings.firstOrNull { it !== current && it.endsAt > now }
        return NowAndNext(current, following)
    }

    /** The first non-cancelled class starting after `from`, looking from `from`'s day through
     *  `days` days ahead; null when there is none. */
    fun next(courses: List<Course>, from: Instant, changes: CourseChanges, days: Int): ClassSlot? {
        val tz = TaipeiClock.zone
        // The first day is taken in the Taipei zone, whatever the device's zone is.
        val firstDay = from.atZone(tz).toLocalDate()
        // The range is inclusive, so days+1 days are searched. With days = 0 only from's own day
        // is searched, and a negative value returns null.
        for (offset in 0..days) {
            val day = firstDay.plusDays(offset.toLong())
            // Strict >, so a class starting exactly at from is skipped.
            meetings(courses, day, changes)
                .firstOrNull { !it.isCancelled && it.startsAt > from }
                ?.let { return it }
        }
        return null
    }
}
