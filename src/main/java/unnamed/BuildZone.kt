package unnamed

import java.time.ZoneId

/**
 * The zone in which calendar dates were built: the device's default zone, read at each use, so a
 * date stored at local midnight reads back as midnight.
 */
object BuildZone {
    val zoneId: ZoneId
        get() = ZoneId.systemDefault()
}
