package unnamed

/**
 * An API service of [type] over a client: the client is an HTTP client wrapper or a supplier of
 * one (AccountApiRepository's account services).
 */
class ApiServiceHolder(
    @JvmField val type: Class<*>,
    @JvmField val client: Any?,
)

/**
 * The entry dispatcher behind a lazy provider handle, read when called (null while the handle
 * gives none); kind 0 of the merged supplier CourseLoader3, as CourseKeyCoordinator's fetcher.
 */
class EntryDispatcherLambda(
    private val provider: AssistedProvider<*>,
    private val kind: Byte,
) : () -> EntryDispatcher? {
    override fun invoke(): EntryDispatcher? = provider.get() as EntryDispatcher?
}

/** The wall clock in epoch milliseconds (the task runner's clock). */
class CacheKeyLambda private constructor() : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE: CacheKeyLambda = CacheKeyLambda()
    }
}

/**
 * The account API repository's course repository (another version's CourseRepository: not the
 * app's CourseRepository of the container): the account service, the backend endpoint, the
 * repository's course callback, the bearer-header reference and the course-key coordinator,
 * shared with the subscription requests.
 */
class AccountCourseRepository(
    @JvmField val accountService: ApiServiceHolder,
    @JvmField val endpointProvider: EndpointProvider,
    @JvmField val callback: Any?,
    @JvmField val authHeader: Any?,
    @JvmField val keyCoordinator: Any?,
)
