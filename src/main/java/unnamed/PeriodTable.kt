package unnamed

import org.landevia.app.tigerduck.data.model.TimetablePeriod
import org.landevia.app.tigerduck.shared.PeriodTimes
import org.landevia.app.tigerduck.shared.Periods

/** The period rows of the class table. */
object PeriodTable {
    /**
     * The custom periods when they are in use and set; otherwise the school's periods in the order
     * of the day ("1" to "10", then "A" to "D"), each with its start and end time.
     */
    @JvmStatic
    fun build(custom: List<TimetablePeriod>, useCustom: Boolean): List<TimetablePeriod> {
        if (useCustom && custom.isNotEmpty()) return custom
        return Periods.INSTANCE.chronologicalOrder.map { id ->
            val times = PeriodTimes.mapping[id]
            TimetablePeriod(id, times?.first ?: "", times?.second ?: "")
        }
    }
}
