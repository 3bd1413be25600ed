package org.landevia.app.tigerduck.shared.clock

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The app's clock. It reads the real time, unless a debug override ([ClockOverride], kept in a
 * [ClockOverrideStore]) is in force: then the time starts from the override's instant and runs
 * on from when it was saved, or stands still while the override is frozen.
 */
internal object AppClock {

    @Volatile
    private var override: ClockOverride? = null

    private val version = AtomicLong(0L)

    /** The override listeners: each gets the new [version], or is just called. */
    private val listeners = CopyOnWriteArrayList<Any>()

    /** Loads the override kept in [store] (none when it holds none) and tells the listeners. */
    fun install(store: ClockOverrideStore) {
        override = store.load()
        val current = version.incrementAndGet()
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            when (listener) {
                is Function1<*, *> -> (listener as (Long) -> Unit)(current)
                is Function0<*> -> listener()
            }
        }
    }

    /** The override in force, or null when the clock reads the real time. */
    fun currentOverride(): ClockOverride? = override

    /** Whether the app's time stands still (a frozen override). */
    fun isFrozen(): Boolean = override?.frozen == true

    /** The app's time in epoch milliseconds. */
    fun nowMillis(): Long = appTimeAt(System.currentTimeMillis())

    /** The app's time when the real time is [realMillis]. */
    private fun appTimeAt(realMillis: Long): Long {
        val current = override ?: return realMillis
        if (current.frozen) return current.instantMillis
        return current.instantMillis + (realMillis - current.savedAtRealMillis)
    }

    fun instant(): Instant = Instant.ofEpochMilli(nowMillis())

    @JvmOverloads
    fun localDateTime(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
        LocalDateTime.ofInstant(instant(), zone)

    /** A calendar in the default zone set to the app's time. */
    fun calendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = nowMillis()
        return calendar
    }

    /**
     * The real (wall-clock) time at which the app's clock shows [appMillis]: what alarms are set
     * to, since the system fires them by the real time.
     */
    fun realTimeFor(appMillis: Long): Long {
        val realMillis = System.currentTimeMillis()
        return appMillis - (appTimeAt(realMillis) - realMillis)
    }

    /** Counts the override changes; a new value means the app's time jumped. */
    fun version(): Long = version.get()

    /** [listener] runs after every override change, with the new [version]. */
    fun addOverrideListener(listener: (Long) -> Unit) {
        listeners.add(listener)
    }

    /** [listener] runs after every override change. */
    fun addOverrideListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeOverrideListener(listener: (Long) -> Unit) {
        listeners.remove(listener)
    }

    fun removeOverrideListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
