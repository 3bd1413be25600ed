package unnamed

/** The newest bulletin id the list has seen ([id], null when none), under the cache [version] it was read with. */
data class LatestId(val version: Int, val id: Int?)
