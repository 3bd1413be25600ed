package org.landevia.app.tigerduck.shared.timeline

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.Locale

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.PeriodTimes
import org.landevia.app.tigerduck.shared.contiguousPeriodRuns
import org.landevia.app.tigerduck.shared.timeline.CourseMeetingsKt.placeChange

/**
 * How a course meets on one date once its per-date changes are applied.
 *
 * Each contiguous run of timetabled periods is one meeting block. START/END
 * changes re-time the block, CANCELLED and placing changes split it into
 * [ClassSlot]s.
 */
object CourseMeetings {

    /** Skip rule that skips nothing. */
    val NO_SKIPS: (Course, LocalDate) -> Boolean = { _, _ -> false }

    /** Date part of a slot id, e.g. `20240131`. */
    private val dayKey: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuuMMdd", Locale.US)
        .withResolverStyle(ResolverStyle.STRICT)

    /** The parts of an id written by [slotId]. */
    private class SlotId(val courseNo: String, val day: LocalDate, val period: String) {
        companion object {
            /** Parse a `slotId` written by [slotId]. courseNo can itself contain `_`,
             *  so the period and the date are taken off the ends. */
            fun parse(slotId: String): SlotId? {
                val parts = slotId.split("_")
                // An id needs at least a course, a date and a period part.
                if (parts.size < 3) return null
                val day = try {
                    // The STRICT resolver with `uuuu` rejects impossible dates such as `20240230`
                    // instead of clamping them, so such an id parses to null.
                    LocalDate.parse(parts[parts.size - 2], dayKey)
                } catch (e: DateTimeParseException) {
                    return null
                }
                // The course number is everything before the last two parts, e.g. `A_B_20240131_3`
                // gives course `A_B`, day 2024-01-31 and period `3`. Ids only split back correctly
                // when the period itself holds no `_`.
                return SlotId(parts.dropLast(2).joinToString("_"), day, parts.last())
            }
        }
    }

    /** One contiguous run of a course's timetabled periods on a date, with the
     *  changes that touch it. */
    private class Meeting(
        val course: Course,
        val date: LocalDate,
        /** The block's timetabled periods, in order. */
        val periods: List<String>,
        /** Effective block start/end, after START/END changes re-time the block. */
        val start: LocalTime,
        val end: LocalTime,
        /** The block's timetabled times. */
        val timetableStart: LocalTime,
        val timetableEnd: LocalTime,
        /** The changes that affect this block. */
        val changes: List<CourseChange>,
        /** Every change of the course on the date; merged slots sort their changes by its order. */
        val dayChanges: List<CourseChange>
    ) {
        /** The block split into fragments, or the whole block as one merged slot
         *  when no fragment remains. */
        fun slots(): List<ClassSlot> {
            val fragments = fragments()
            // A one-block list always merges to a slot, so a block whose pieces were all dropped
            // still yields exactly one slot.
            return fragments.ifEmpty { listOfNotNull(merged(listOf(this))) }
        }

        /** Kind and room of the change that places [period], if any. */
        fun place(period: String): Pair<CourseChange.Kind, String?>? {
            val change = placeChange(changes, period) ?: return null
            return Pair(change.kind, change.room)
        }

        fun isCancelled(period: String): Boolean =
            changes.any { it.kind == CourseChange.Kind.CANCELLED && it.covers(period) }

        fun fragments(): List<ClassSlot> {
            // Group periods into adjacent runs sharing cancellation and place.
            val runs = buildList<MutableList<String>> {
                for (period in periods) {
                    // Runs break wherever cancellation or place changes, e.g. periods 1,2,3 with
                    // only 2 cancelled give [1],[2],[3].
                    val last = lastOrNull()?.last()
                    if (last != null && isCancelled(last) == isCancelled(period) &&
                        place(last) == place(period)
                    ) {
                        last() += period
                    } else add(mutableListOf(period))
                }
            }

            // Give each run its [start, end]: inner joints sit at the run's own
            // timetabled time, no earlier than the block start and no later than
            // the block end. Empty pieces are dropped.
            val pieces = runs.mapIndexedNotNull { i, run ->
                val ownStart = periodTime(run.first(), endTime = false) ?: return@mapIndexedNotNull null
                val ownEnd = periodTime(run.last(), endTime = true) ?: return@mapIndexedNotNull null
                // The first run always starts at the block start. Inner joints are clamped into
                // the block, e.g. a block re-timed to 9:30–10:00 with runs timetabled 8:10–9:00
                // and 9:10–10:00 gives a first piece of 9:30–9:30, which is dropped, and a second
                // of 9:30–10:00.
                val start = if (i == 0) this.start else maxOf(ownStart, this.start).coerceAtMost(this.end)
                val end = if (i == runs.lastIndex) this.end else maxOf(ownEnd, this.start).coerceAtMost(this.end)
                if (start >= end) null else Piece(run, start, end, ownStart, ownEnd)
            }

            // The outer pieces keep the block's edges. START/END changes go with
            // every piece, other changes only with the pieces they cover.
            return pieces.mapIndexed { i, piece ->
                val start = if (i == 0) this.start else piece.start
                val end = if (i == pieces.lastIndex) this.end else piece.end
                ClassSlot(
                    slotId(course, date, piece.periods.first()),
                    course, date, piece.periods,
                    start, end,
                    changes.filter { change ->
                        change.kind == CourseChange.Kind.START ||
                            change.kind == CourseChange.Kind.END ||
                            piece.periods.any { change.covers(it) }
                    },
                    piece.ownStart.takeIf { it != start },
                    piece.ownEnd.takeIf { it != end }
                )
            }
        }
    }

    /** A run of a meeting with its place on the block's time axis. */
    private class Piece(
        val periods: List<String>,
        val start: LocalTime,
        val end: LocalTime,
        /** The run's own timetabled span. */
        val ownStart: LocalTime,
        val ownEnd: LocalTime
    )

    /** `courseNo_yyyyMMdd_period`. */
    private fun slotId(course: Course, date: LocalDate, period: String): String =
        "${course.courseNo}_${date.format(dayKey)}_$period"

    /** The time set by the first change of [kind]: its start for START, its end otherwise. */
    private fun changedTime(kind: CourseChange.Kind, changes: List<CourseChange>): LocalTime? {
        val change = changes.firstOrNull { it.kind == kind } ?: return null
        // An unparseable time yields null, and the caller then falls back to the timetabled time.
        return (if (kind == CourseChange.Kind.START) change.start else change.end)?.let(::time)
    }

    /** Slots of the blocks on [date] that have a change whose kind is not [discard]ed. */
    private fun classesOfMeetings(
        course: Course,
        date: LocalDate,
        changes: CourseChanges,
        discard: (CourseChange.Kind) -> Boolean
    ) = meetings(course, date, changes)
        .filter { ms -> ms.changes.any { !discard(it.kind) } }
        .flatMap { it.slots() }

    /** The blocks [course] meets on [date], with that date's changes applied. */
    private fun meetings(course: Course, date: LocalDate, changes: CourseChanges): List<Meeting> {
        val dayChanges = changes.changes(course.courseNo, date)
        val periods = course.schedule[date.dayOfWeek.value]
        // Weekdays are keyed 1 (Monday) to 7 (Sunday). A day with no schedule entry gives no
        // blocks.
        return contiguousPeriodRuns(periods ?: emptyList()).mapNotNull { run ->
            val timetableStart = periodTime(run.first(), endTime = false) ?: return@mapNotNull null
            val timetableEnd = periodTime(run.last(), endTime = true) ?: return@mapNotNull null
            // Only changes touching one of this run's periods belong to the block, so a change on
            // another block of the same day is not seen here.
            var related = dayChanges.filter { change -> run.any { change.covers(it) } }
            var start = changedTime(CourseChange.Kind.START, related) ?: timetableStart
            var end = changedTime(CourseChange.Kind.END, related) ?: timetableEnd
            // A re-timing that leaves no time for the block is ignored.
            if (end <= start) {
                related = related.filter {
                    it.kind != CourseChange.Kind.START && it.kind != CourseChange.Kind.END
                }
                start = timetableStart
                end = timetableEnd
            }
            val taught = run.filter { period ->
                related.none { it.kind == CourseChange.Kind.CANCELLED && it.covers(period) }
            }
            val placing = taught.mapNotNull { placeChange(related, it) }
            // ASSESSMENT only counts on a taught period, ONLINE only where it places one.
            val kept = related.filter { change ->
                when (change.kind) {
                    CourseChange.Kind.ASSESSMENT -> taught.any { change.covers(it) }
                    // ONLINE is kept only if it is the very change object chosen to place a taught
                    // period, not one merely equal to it.
                    CourseChange.Kind.ONLINE -> placing.any { it === change }
                    else -> true
                }
            }
            // The block gets the filtered changes, but the unfiltered day list is still passed so
            // merged slots can order their changes by the day's order.
            Meeting(course, date, run, start, end, timetableStart, timetableEnd, kept, dayChanges)
        }
    }

    /** Timetabled start or end time of [period]. */
    private fun periodTime(period: String, endTime: Boolean): LocalTime? {
        // A period with no known times gives null, which drops the whole block or piece that needs
        // it.
        val times = PeriodTimes.mapping[period] ?: return null
        return time(if (endTime) times.second else times.first)
    }

    /** Parses `H:mm`; anything but exactly two numbers yields null. */
    private fun time(text: String): LocalTime? {
        // E.g. `9:05` gives 9:05. Parts like `9:5x` leave one number and give null, and `25:00`
        // makes `LocalTime.of` throw, which is also turned into null.
        val parts = text.split(":").mapNotNull { it.toIntOrNull() }
        if (parts.size != 2) return null
        return runCatching { LocalTime.of(parts[0], parts[1]) }.getOrNull()
    }

    /** Slots on [date] that are neither cancelled nor skipped; none when
     *  [isHoliday] rejects the date. */
    fun meetingSlots(
        courses: List<Course>,
        date: LocalDate,
        changes: CourseChanges,
        isHoliday: (LocalDate) -> Boolean,
        skips: (Course, LocalDate) -> Boolean = NO_SKIPS
    ): List<ClassSlot> {
        if (!isHoliday(date)) return emptyList()
        return buildSlots(courses, date, changes).filter {
            !it.isCancelled && !skips(it.course, date)
        }
    }

    /** Whether [slotId] names a meeting that is skipped for its course or
     *  cancelled by a change. */
    fun isSkipped(
        slotId: String,
        courses: List<Course>,
        changes: CourseChanges,
        skips: (Course, LocalDate) -> Boolean = NO_SKIPS
    ): Boolean {
        val id = SlotId.parse(slotId) ?: return false
        // The skip rule is asked for every course sharing this number, and one match is enough.
        if (courses.any { it.courseNo == id.courseNo && skips(it, id.day) }) return true
        return changes.isCancelled(id.courseNo, id.day, id.period)
    }

    /** Skip rule from dates (`yyyy-MM-dd`) listed per course number. */
    fun skipsFrom(skipDates: Map<String, List<String>>): (Course, LocalDate) -> Boolean =
        { course, date -> skipDates[course.courseNo]?.contains(date.toString()) == true }

    /** All class slots on [date], in start-time order, changes applied. */
    fun buildSlots(
        courses: List<Course>,
        date: LocalDate,
        changes: CourseChanges
    ): List<ClassSlot> = courses
        .flatMap { course -> meetings(course, date, changes).flatMap { it.slots() } }
        .sortedBy { it.start }

    /** Slots of the blocks on [date] with a change other than NOTE. */
    fun changedClasses(
        course: Course,
        date: LocalDate,
        changes: CourseChanges
    ): List<ClassSlot> = classesOfMeetings(course, date, changes) { it == CourseChange.Kind.NOTE }

    /** The changed blocks on [date], each merged into one slot. */
    fun changedMeetings(
        course: Course,
        date: LocalDate,
        changes: CourseChanges
    ): List<ClassSlot> = meetings(course, date, changes)
        .mapNotNull { merged(listOf(it)) }
        .filter { it.changes.isNotEmpty() }

    /** Like [changedClasses], but ASSESSMENT changes don't count either. */
    fun changedTimetableClasses(
        course: Course,
        date: LocalDate,
        changes: CourseChanges
    ): List<ClassSlot> = classesOfMeetings(course, date, changes) {
        it == CourseChange.Kind.NOTE || it == CourseChange.Kind.ASSESSMENT
    }

    /** Changed days of [course] from [date] on, with their changed blocks. */
    fun upcomingChanges(
        course: Course,
        date: LocalDate,
        changes: CourseChanges
    ): List<ChangedDay> = changes.days(course.courseNo)
        .filter { it >= date }
        .map { ChangedDay(it, changedMeetings(course, it, changes)) }
        .filter { it.meetings.isNotEmpty() }

    /** True once the class this [slotId] names is over at [now]. A slot matched
     *  by id decides alone; otherwise every live slot of the block must be over. */
    fun hasEnded(
        slotId: String,
        courses: List<Course>,
        now: Instant,
        changes: CourseChanges
    ): Boolean {
        val id = SlotId.parse(slotId) ?: return false
        val own = courses.filter { it.courseNo == id.courseNo }
        if (own.isEmpty()) return false

        for (course in own) {
            val block = meetings(course, id.day, changes).firstOrNull { id.period in it.periods }
                ?: continue
            // Cancelled slots are never counted as still running.
            val live = block.slots().filterNot { it.isCancelled }

            val slot = live.firstOrNull { it.id == slotId }
            if (slot != null) {
                // If this course's slot is still running, the next course with the same number is
                // tried.
                if (slot.endsAt > now) continue
            } else if (live.any { it.endsAt > now }) {
                continue
            }
            return true
        }
        // Ids that don't parse, name no known course or find no block are reported as not ended.
        return false
    }

    /** The blocks of [course] on [date] that hold any of [periods], merged into one slot. */
    fun meeting(
        course: Course,
        periods: List<String>,
        date: LocalDate,
        changes: CourseChanges
    ): ClassSlot? = merged(meetings(course, date, changes).filter { ms -> ms.periods.any { it in periods } })

    /** Merges blocks, given in order, into a single ClassSlot spanning them all. */
    private fun merged(pieces: List<Meeting>): ClassSlot? {
        val first = pieces.firstOrNull() ?: return null
        val last = pieces.last()
        // A merged slot counts as cancelled only when every period of every block is cancelled.
        val anyTaught = pieces.any { ms -> ms.periods.any { p -> !ms.isCancelled(p) } }

        // Concatenate the pieces' changes in order and dedupe by id; while any
        // period is still taught, CANCELLED changes are left out.
        val merged = ArrayList<CourseChange>()
        for (c in pieces.flatMap { it.changes }) {
            // A CANCELLED change is dropped while some period is still taught. Changes seen again
            // with the same id are kept only once.
            if (anyTaught && c.kind == CourseChange.Kind.CANCELLED) continue
            if (merged.none { it.id == c.id }) merged.add(c)
        }
        // Order the changes as they appear on the day.
        merged.sortBy { c -> first.dayChanges.indexOfFirst { it.id == c.id } }

        // Whether a joint between the pieces moved off its timetabled time.
        val innerShifted = pieces.dropLast(1).any { it.end != it.timetableEnd } ||
            pieces.drop(1).any { it.start != it.timetableStart }

        val slot = ClassSlot(
            slotId(first.course, first.date, first.periods.first()),
            first.course, first.date,
            pieces.flatMap { it.periods },
            first.start,
            last.end,
            merged,
            first.timetableStart.takeIf { it != first.start },
            last.timetableEnd.takeIf { it != last.end },
            innerShifted
        )
        return slot
    }
}
