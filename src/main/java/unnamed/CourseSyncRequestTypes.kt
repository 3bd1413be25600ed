package unnamed

/**
 * The remote part AccountApiRepository hands CourseSyncRequests (its RepositoryLambda kind 2): a
 * supplier, like the kinds 0 and 3 of the same class that LazyProvider(Function0) takes.
 */
typealias CourseRemote = () -> Any?

/**
 * A course upload's answer read as the selection CourseSyncer syncs: the course numbers the
 * backend took.
 */
val CourseUploadResult.courseNos: List<String>
    get() = first

/**
 * How many uploaded courses the backend skipped as deleted; when positive, CourseSyncer passes the
 * other candidate course numbers along.
 */
val CourseUploadResult.sharedCount: Int?
    get() = skippedTombstoned

/** The key of the last recorded run (CachedTaskRunner's throttle): the stamp's name. */
fun Timestamped.lastKey(): String? = name

/** When the last recorded run happened, in epoch milliseconds (0 when none). */
fun Timestamped.lastSyncTime(): Long = timestamp

/**
 * The backend's answer in a failure (CachedTaskRunner records the run only then, so a refused run
 * is not retried at once, while an I/O failure is); null for any other failure.
 */
object BackendFailures {
    fun classify(error: Throwable?): HttpErrorInfo? = HttpErrorInfo.from(error)
}
