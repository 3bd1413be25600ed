package unnamed

/**
 * What the assignment submission loader reports once a submission is loaded: the assignment's cache
 * id, whether and when (epoch milliseconds) it was submitted, its extended due time, and the two
 * generations read when the load began, so the receiver can drop a report that a newer sign-in or
 * load has overtaken.
 */
data class AssignmentSubmissionCacheHandle(
    val cacheId: String,
    val isSubmitted: Boolean,
    val submittedAtMillis: Long?,
    val loadStartGeneration: Any?,
    val signInGeneration: Any?,
    val extensionDueMillis: Long?,
)
