package unnamed

/**
 * The bulletin list's first page load: when it started ([version], the device's elapsed time) and
 * the cursor of the page still to load ([id], null when none).
 */
data class LatestId(val version: Long, val id: Int?)
