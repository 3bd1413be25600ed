package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Numbers the edit times handed out in this process, so two edits of one millisecond still sort. */
private val editSequence = AtomicLong()

/**
 * The sync database's edit clock: the time an edit made now is stamped with (this device's wall
 * clock, with the next edit sequence number).
 */
fun CourseStore2.current(): ClockSourceData =
    ClockSourceData(System.currentTimeMillis(), editSequence.incrementAndGet(), null)

/**
 * [current] under the name the channels read the edit time by; a channel given no database reads
 * the same device clock.
 */
fun CourseStore2?.now(): ClockSourceData =
    ClockSourceData(System.currentTimeMillis(), editSequence.incrementAndGet(), null)

/** [current] under the name the course overrides and the key coordinator read it by. */
fun CourseStore2.currentClock(): ClockSourceData = current()

/** The wall clock in the microseconds the sync stamps its changes with. */
object WallClockMicros {
    fun nowUs(): Long = System.currentTimeMillis() * 1000L
}
