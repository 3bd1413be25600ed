package org.landevia.app.tigerduck.shared

import java.time.LocalDate
import org.landevia.app.tigerduck.shared.timeline.CourseChange
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * Class changes keyed by course number, then the date a change lands on. [toCourseChanges]
 * turns them into the [CourseChanges] rows the timeline applies.
 */
data class WatchCourseChanges(val byCourse: Map<String, Map<LocalDate, List<WatchClassChange>>>) {

    /** Every change for [courseNo] on [date]; empty when that day is untouched. */
    fun on(courseNo: String, date: LocalDate): List<WatchClassChange> =
        byCourse[courseNo]?.get(date).orEmpty()

    /**
     * The [CourseChanges] the timeline applies. For each contiguous period run of a course's day,
     * every change whose periods all lie in that run yields one row per kind it carries
     * (cancelled, room, start, end); the run's periods that no such change lists get one more
     * CANCELLED row. Row ids count up from 1 in build order.
     *
     * Memoized on the identity of [timetable].
     */
    fun toCourseChanges(timetable: List<Course>): CourseChanges {
        // Read the field once so the identity check and the returned value come from the same
        // pair. Two threads may both build; the last write wins.
        val memo = memo
        if (memo != null && memo.first === timetable) return memo.second
        val built = build(timetable)
        this.memo = timetable to built
        return built
    }

    @Volatile
    private var memo: Pair<List<Course>, CourseChanges>? = null

    private fun build(timetable: List<Course>): CourseChanges {
        // With no changes at all, the timetable is never walked.
        if (byCourse.isEmpty()) return CourseChanges.EMPTY
        // Shared across every course and date, so ids are unique within one build; pre-increment
        // makes the first id 1.
        var kw = 0
        val rows = mutableListOf<Pair<LocalDate, CourseChange>>()
        for (course in timetable) {
            val week = byCourse[course.courseNo] ?: continue
            for ((date, changes) in week) {
                // Schedule is indexed by ISO day of week, 1 for Monday to 7 for Sunday; a missing
                // day has no runs and yields no rows.
                val day = course.schedule[date.dayOfWeek.value].orEmpty()
                for (run in contiguousPeriodRuns(day)) {
                    // A change whose periods span two runs matches neither and yields no rows. A
                    // change with no periods matches every run.
                    val hits = changes.filter { run.containsAll(it.periods.toSet()) }
                    // An untouched run yields nothing, so only runs with at least one change can
                    // get a CANCELLED row for their other periods.
                    if (hits.isEmpty()) continue
                    // One change can yield up to four rows, in the order cancelled, room, start,
                    // end, each with its own id.
                    for (change in hits) {
                        if (change.cancelled) {
                            buildRow(rows, date, ++kw, course, CourseChange.Kind.CANCELLED, change.periods)
                        }
                        change.room?.let {
                            buildRow(rows, date, ++kw, course, CourseChange.Kind.ROOM, change.periods, room = it)
                        }
                        change.start?.let {
                            buildRow(rows, date, ++kw, course, CourseChange.Kind.START, change.periods, start = it)
                        }
                        change.end?.let {
                            buildRow(rows, date, ++kw, course, CourseChange.Kind.END, change.periods, end = it)
                        }
                    }
                    // Periods of the run that no matching change lists get a CANCELLED row.
                    val survivors = run.filter { p -> hits.none { p in it.periods } }
                    // Example: run [1, 2, 3] with one change listing [2] leaves [1, 3] to be
                    // cancelled.
                    if (survivors.isNotEmpty()) {
                        buildRow(rows, date, ++kw, course, CourseChange.Kind.CANCELLED, survivors)
                    }
                }
            }
        }
        return CourseChanges.of(rows)
    }

    private fun buildRow(
        rows: MutableList<Pair<LocalDate, CourseChange>>,
        date: LocalDate,
        kw: Int,
        course: Course,
        kind: CourseChange.Kind,
        periods: List<String>,
        room: String? = null,
        start: String? = null,
        end: String? = null,
    ) {
        rows.add(
            date to CourseChange(
                kw,
                course.courseNo,
                kind,
                periods,
                room,
                start,
                end,
                null,
                null,
            ),
        )
    }

    companion object {
        val EMPTY = WatchCourseChanges(emptyMap())
    }
}
