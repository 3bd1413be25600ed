package unnamed

/**
 * One outbox channel's pending change time for a key: the edit time the channels take and
 * answer with (AccountRepository.loadCourses).
 */
typealias OutboxItem = ClockSourceData

/**
 * The outbox's answer for a key over every channel that answered: the newest pending edit time,
 * or null when no channel holds one.
 */
fun ActionLauncher.combine(summaries: List<OutboxItem>): OutboxItem? = summaries.maxOrNull()
