package unnamed

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The period times as the empty-classroom view model reads them (its name for them is
 * PeriodTimes): each member hands on to PeriodTimes2.
 */
object ClassroomPeriods {
    /** The period ids in the order of the day. */
    @JvmStatic
    val periodOrder: List<String> get() = PeriodTimes2.periodOrder

    /** Start and end of each period in minutes after midnight, in the order of periodOrder. */
    @JvmStatic
    val periodMinutes: List<Pair<Int, Int>>
        get() = PeriodTimes2.periodRanges.map { range ->
            range as a57<*, *>
            Pair((range.p as Number).toInt(), (range.q as Number).toInt())
        }

    /** The running or next period of the day, null after the last one. */
    @JvmStatic
    fun currentPeriodIndex(now: LocalDateTime): Int? = PeriodTimes2.currentPeriodIndex(now)

    /** The first day after date, at most days ahead, that isTeachingDay accepts; null if none. */
    @JvmStatic
    fun nextTeachingDay(date: LocalDate, days: Int, isTeachingDay: Function1<Any?, Any?>): LocalDate? =
        PeriodTimes2.findNextDate(date, days, isTeachingDay)
}
