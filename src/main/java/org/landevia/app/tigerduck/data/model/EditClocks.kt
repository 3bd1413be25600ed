package org.landevia.app.tigerduck.data.model

import unnamed.ClockSourceData
import unnamed.EditTime

/**
 * The clocks an edit was made under, stored beside its wall-clock milliseconds (a pending edit
 * keeps `madeAtMs` and `madeAtClocks`): the edit's sequence number and its skew floor. Together
 * they give back the edit time ([editTimeOf]).
 */
data class EditClocks(
    val sequence: Long? = null,
    val floor: ClockSourceData? = null,
) {
    companion object {
        /** The clocks of the edit time [time] (everything but its milliseconds). */
        @JvmStatic
        fun of(time: EditTime): EditClocks = EditClocks(time.sequence, time.floor)
    }
}

/** The edit time made at [millis] under [clocks]; without clocks, a time known only by its milliseconds. */
fun editTimeOf(millis: Long, clocks: EditClocks?): EditTime = ClockSourceData(millis, clocks?.sequence, clocks?.floor)

/** [clocks] carrying [floor] as skew floor, so the edit sorts no earlier than [floor]. */
fun withFloor(clocks: EditClocks?, floor: EditTime): EditClocks = (clocks ?: EditClocks()).copy(floor = floor)

/** [clocks] without the skew floor (null stays null). */
fun withoutFloor(clocks: EditClocks?): EditClocks? = clocks?.copy(floor = null)
