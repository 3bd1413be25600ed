package org.landevia.app.tigerduck.shared.timeline

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.blockClassroom
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * One concrete, dated class meeting.
 */
data class ClassSlot(
    val id: String,
    val course: Course,
    val date: LocalDate,
    val periods: List<String>,
    val start: LocalTime,
    val end: LocalTime,
    val changes: List<CourseChange> = emptyList(),
    /** Start/end before a change moved this class; null when not moved. */
    val originalStart: LocalTime? = null,
    val originalEnd: LocalTime? = null,
    /** True when the class's times changed within this date. */
    val innerTimesChanged: Boolean = false,
) {
    /** Note describing the cancellation, taken from [changes]. */
    fun cancelledNote(locale: Locale): String? = CourseChange.cancelledNote(changes, locale)

    /** [base] combined with [cancelledNote] in one string. */
    fun cancelledText(base: String, locale: Locale): String? =
        CourseChange.cancelledText(base, cancelledNote(locale))

    // Computed once on first access.
    val startsAt: Instant by lazy(LazyThreadSafetyMode.PUBLICATION) { date.atTime(start).atZone(TaipeiClock.zone).toInstant() }

    /**
     * Both instants use the slot's own date in the Taipei zone, so the end is always taken on the
     * same day as the start. PUBLICATION may let racing threads each compute the value, but all of
     * them get one result.
     */
    val endsAt: Instant by lazy(LazyThreadSafetyMode.PUBLICATION) { date.atTime(end).atZone(TaipeiClock.zone).toInstant() }

    /**
     * Half-open: at exactly endsAt the slot is no longer on, so a class ending at 10:00 and one
     * starting at 10:00 are never on together.
     */
    fun isOn(now: Instant): Boolean = now >= startsAt && now < endsAt

    /** ISO day-of-week (Mon=1 … Sun=7). */
    val weekday: Int get() = date.dayOfWeek.value

    /** The changes of kind [CourseChange.Kind.NOTE]. */
    val notes: List<CourseChange> get() = changes.filter { it.kind == CourseChange.Kind.NOTE }

    /** True when any change cancels this class. */
    val isCancelled: Boolean get() = changes.any { it.kind == CourseChange.Kind.CANCELLED }

    /** True when a [CourseChange.Kind.ROOM] or [CourseChange.Kind.ONLINE] change applies to this slot. */
    val hasChangedRoom: Boolean
        get() = changes.any { it.kind == CourseChange.Kind.ROOM || it.kind == CourseChange.Kind.ONLINE }

    /** True when the class was moved or its times changed within this date. */
    val hasChangedTime: Boolean
        get() = originalStart != null || originalEnd != null || innerTimesChanged

    /**
     * The [CourseChange.Kind.ONLINE] changes covering this slot's periods, in period order,
     * without duplicates.
     */
    val onlineChanges: List<CourseChange>
        get() = periods
            .mapNotNull { changes.placeChange(it)?.takeIf { p -> p.kind == CourseChange.Kind.ONLINE } }.distinct()

    /**
     * This is the change for the earliest period, in period order, that has one; null when no
     * period is online.
     */
    val online: CourseChange? get() = onlineChanges.firstOrNull()

    // The first ASSESSMENT change, unless the class is cancelled.
    val assessment: CourseChange?
        get() = if (isCancelled) null else changes.firstOrNull { it.kind == CourseChange.Kind.ASSESSMENT }

    /** The rooms the changes move this slot's periods to, in period order, without duplicates;
     *  an ONLINE part shows [online]. */
    fun movedRooms(online: String?): List<String> =
        periods
            .mapNotNull { p ->
                val part = changes.placeChange(p)
                // Periods with no change yield null and are dropped, so a partly moved slot lists
                // only its moved rooms.
                when {
                    part == null -> null
                    // A null [online] drops the ONLINE part from the list.
                    part.kind == CourseChange.Kind.ONLINE -> online
                    else -> part.room
                }
            }.distinct()

    /**
     * Room to show on the timetable: the moved rooms, else the course's own classroom for this block.
     */
    fun room(online: String): String =
        movedRooms(online).joinToString(", ").ifEmpty { blockClassroom(course, weekday, periods) }
}
