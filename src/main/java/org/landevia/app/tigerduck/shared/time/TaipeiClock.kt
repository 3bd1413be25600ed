package org.landevia.app.tigerduck.shared.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withTimeoutOrNull
import org.landevia.app.tigerduck.shared.clock.AppClock

/** The app's clock ([AppClock]) in Taipei time. */
object TaipeiClock {

    private const val MINUTE_MS = 60_000L

    val zone: ZoneId = ZoneId.of("Asia/Taipei")

    /** Taipei as a [TimeZone], for APIs that take one. */
    val timeZone: TimeZone = TimeZone.getTimeZone("Asia/Taipei")

    fun now(): ZonedDateTime = AppClock.instant().atZone(zone)

    fun today(): LocalDate = now().toLocalDate()

    fun minuteOfDay(instant: Instant = AppClock.instant()): Int {
        val z = instant.atZone(zone)
        return z.hour * 60 + z.minute
    }

    /**
     * Taipei [ZonedDateTime] ticks: one at start, one at every minute boundary,
     * and one whenever an override is applied to [AppClock]. While the clock is
     * frozen, only overrides produce new ticks.
     */
    fun minuteTicks(): Flow<ZonedDateTime> = minuteTicks(AppClock::nowMillis, AppClock::isFrozen)

    /**
     * [minuteTicks] with the time sources passed in: [nowMillis] gives the
     * current time and [isFrozen] tells whether that time stands still.
     */
    fun minuteTicks(
        nowMillis: () -> Long,
        isFrozen: () -> Boolean,
    ): Flow<ZonedDateTime> = channelFlow {
        // Conflated, so overrides arriving while no one is waiting collapse into one pending
        // wakeup and trySend never blocks the listener.
        val retargets = Channel<Unit>(Channel.CONFLATED)
        val listener: (Long) -> Unit = { retargets.trySend(Unit) }
        AppClock.addOverrideListener(listener)
        try {
            while (true) {
                val mark = nowMillis()
                send(Instant.ofEpochMilli(mark).atZone(zone))
                if (isFrozen()) {
                    // No real wall-clock minute is approaching; park until the
                    // demo clock retargets instead of spinning.
                    retargets.receive()
                } else {
                    // floorDiv rounds down for negative marks too, so mark 125_000 gives (2 + 1) *
                    // 60_000 = 180_000, the next boundary.
                    val nextMinute = (Math.floorDiv(mark, MINUTE_MS) + 1) * MINUTE_MS
                    // The wait is measured after send, which can suspend; if the boundary has
                    // already passed it is clamped to 0 and the loop ticks at once.
                    withTimeoutOrNull((nextMinute - nowMillis()).coerceAtLeast(0L)) {
                        retargets.receive()
                    }
                }
            }
        } finally {
            // Runs on cancellation too, such as a restart from flatMapLatest, so listeners do not
            // pile up.
            AppClock.removeOverrideListener(listener)
        }
    }

    /** [minuteTicks], started over each time [restarts] emits. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun minuteTicksRestartedBy(
        restarts: Flow<*>,
        nowMillis: () -> Long = AppClock::nowMillis,
        isFrozen: () -> Boolean = AppClock::isFrozen,
    ): Flow<ZonedDateTime> = restarts.flatMapLatest { minuteTicks(nowMillis, isFrozen) }

    /** 1-based week offset from [semesterStart], null when [date] precedes it. */
    fun week(date: LocalDate, semesterStart: LocalDate): Int? {
        val days = ChronoUnit.DAYS.between(semesterStart, date)
        // Days 0 to 6 give week 1, and day 7 gives week 2.
        return if (days < 0) null else (days / 7 + 1).toInt()
    }
}
