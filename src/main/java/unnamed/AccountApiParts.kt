package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** Whatever gives a sign-in's bearer header (the account API repository). */
interface AuthHeaderSource {
    suspend fun authHeader(signIn: org.landevia.app.tigerduck.shared.account.SignIn): String
}

/**
 * A bound reference to AuthHeaderSource.authHeader(SignIn) (kinds 21 and 22 of the merged
 * reference ActionDispatcher4), handed to the account repositories as their bearer header.
 */
class AuthHeaderReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<org.landevia.app.tigerduck.shared.account.SignIn, kotlin.coroutines.Continuation<String>, Any?> {

    /** The header, with an explicit continuation: its value or COROUTINE_SUSPENDED. */
    override fun invoke(
        signIn: org.landevia.app.tigerduck.shared.account.SignIn,
        completion: kotlin.coroutines.Continuation<String>,
    ): Any? = (suspend { (boundReceiver as AuthHeaderSource).authHeader(signIn) }).startCoroutineUninterceptedOrReturn(completion)
}
