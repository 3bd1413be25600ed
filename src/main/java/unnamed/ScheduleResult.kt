package unnamed

/**
 * A failed Moodle token renewal the session manager replays for a while: when it failed
 * ([failedAt], epoch ms), the [error] it threw, and the hash of the stored credentials it ran with.
 */
class ScheduleResult(val failedAt: Long, val error: Exception, val keyHash: String)
