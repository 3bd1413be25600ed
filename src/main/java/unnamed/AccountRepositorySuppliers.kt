package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * AccountApiRepository's lazy suppliers (the kinds 0-3 it builds of the merged RepositoryLambda):
 * kind 0 the push API services per base URL over the plain client (its calls carry their own
 * bearer header), kind 3 the account API services per base URL over the signed-in client, and
 * kinds 1 and 2 (the course repository's and the subscription requests' remote part) the
 * repository's backend session.
 */
class AccountRepositoryLambda(
    private val repository: AccountApiRepository,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> ServiceProxy(PushApi::class.java, repository.baseClient)
        3 -> ServiceProxy(AccountApi::class.java, repository.authClient)
        else -> repository.authHeaderDispatcher
    }
}

/**
 * The client of AccountApiRepository's second account-service holder (RepositoryClientLambda kind
 * 6), read when the holder first needs it: the repository's signed-in client.
 */
class AccountClientLambda(
    private val repository: AccountApiRepository,
    private val kind: Byte,
) : () -> HttpClientWrapper {
    override fun invoke(): HttpClientWrapper = repository.authClient
}

/**
 * Whether a collection handed to AccountApiRepository.updateCollection touches the courses last
 * uploaded for [name]: true when a stored upload roster exists and shares an entry with [items].
 */
fun CourseSyncRequests.Companion.needsUpdate(requests: CourseSyncRequests, name: String?, items: Collection<*>?): Boolean {
    if (name == null || items == null) return false
    return CourseSyncRequests.hasUploadedRoster(requests, name, items.map { it.toString() })
}

/** The per-name lock of the course uploads: the same gate the uploads of [name] run through. */
fun CourseSyncRequests.mutexFor(name: String?): CachedTaskRunner = gateFor(checkNotNull(name))

/**
 * Runs [block] holding this gate (which also clears its throttle records), with an explicit
 * continuation: the block's result or COROUTINE_SUSPENDED.
 */
fun CachedTaskRunner.runLocked(block: CollectionUpdateBlock, continuation: Continuation<Any?>): Any? =
    (suspend { runExclusive { block.run() } }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * The update AccountApiRepository.updateCollection runs under the lock of [name] (kind 2 of the
 * merged CollectionUpdateLambda): the courses last uploaded for [name] are out of date, so their
 * upload record (fingerprint, upload time and roster, as SyncTask kind 1 stores them) is dropped;
 * the next course sync then uploads through the gate again instead of being skipped.
 */
class CollectionUpdateBlock(
    private val requests: CourseSyncRequests,
    private val name: String?,
    private val items: Collection<*>?,
    completion: Continuation<*>?,
    private val kind: Byte,
) {
    fun run() {
        val key = checkNotNull(name)
        requests.prefs.sharedPreferences.edit()
            .remove("coursesUploadFingerprint:$key")
            .remove("coursesUploadedAtMs:$key")
            .remove("coursesUploadRoster:$key")
            .apply()
    }
}

/**
 * AccountApiRepository.requestWithOptions' block for withContext (the merged OptionsRequestLambda):
 * the device-preferences update UpdateDevicePreferencesAction sends, with the eight preferences,
 * the device id, the repository, the sign-in and the token in that action's order.
 */
class DevicePreferencesBlock(
    private val pushEnabled: Boolean?,
    private val notifyEnabled: Boolean?,
    private val syncEnabled: Boolean?,
    private val syncAll: Boolean?,
    private val syncBulletin: Boolean?,
    private val syncCourse: Boolean?,
    private val syncTodo: Boolean?,
    private val syncNote: Boolean?,
    private val deviceId: String?,
    private val repository: AccountApiRepository,
    private val signIn: SignIn?,
    private val token: String?,
    completion: Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            UpdateDevicePreferencesAction(
                pushEnabled, notifyEnabled, syncEnabled, syncAll, syncBulletin, syncCourse, syncTodo, syncNote,
                checkNotNull(deviceId), repository, checkNotNull(signIn), checkNotNull(token),
            ).invoke()
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * CachedTaskRunner's filter of its refused-run records (kind 11 of the merged EntryFilter): a record
 * matches, and is dropped, once it lies outside the runner's six-hour throttle window before [now]
 * (or after it, when the clock went back), so a refused run may be tried again after that window.
 */
class ThrottleRecordFilter(
    private val now: Long,
    private val kind: Int,
) : (Map.Entry<*, Long>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, Long>): Boolean = (now - entry.value) !in 0L until THROTTLE_WINDOW_MS

    private companion object {
        /** The same six hours CachedTaskRunner.runThrottled skips a repeated key for. */
        const val THROTTLE_WINDOW_MS = 6 * 60 * 60 * 1000L
    }
}

/**
 * The subscription sync with the defaults CourseSyncSource uses: no tags and no parameters, the
 * [courses] of [name] for [signIn] with [force] and the [extra] list (syncSubscriptionsWithDefaults
 * without a mask).
 */
suspend fun AccountApiRepository.subscribeTopicsDefault(
    courses: List<*>?,
    name: String?,
    signIn: SignIn?,
    force: Boolean,
    extra: List<*>?,
): Any? = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
    syncSubscriptions(courses, name, signIn, emptyList<Any?>(), force, extra, emptyMap<Any?, Any?>(), continuation)
}

/** The push API services per base URL: what the lazy push API provider (kind 0) gives. */
val AccountApiRepository.apiCache: ServiceProxy
    get() = pushApiProvider.get() as ServiceProxy

/** The backend session the repository signs its requests with. */
val AccountApiRepository.auth: AuthSession2
    get() = authHeaderDispatcher

/**
 * The token the devices resource is called with: the session's bearer header for [signIn], as the
 * device registration (PushSender, POST devices) sends it.
 */
suspend fun AuthSession2.idToken(signIn: SignIn): String = authHeader(signIn)

/** gson.fromJson(body, type), under the name the device calls read their answers by. */
fun com.google.gson.a.decode(type: Class<*>, body: String): Any? = c(type, body)

/** use { }'s close: closes, adding a close failure to [cause] (Closeables.closeFinally). */
fun Closeables.closeAfter(closeable: java.io.Closeable?, cause: Throwable?) = closeFinally(closeable, cause)

/** The subscription requests, as the course upload collector holds them (its request context). */
typealias CourseSyncContext = CourseSyncRequests

/**
 * The throttle key of a course upload: a SHA-256 over the account, the semester, the synced
 * semesters and every field of the courses, so any change uploads again.
 */
fun syncRequestKey(
    accountKey: String,
    courses: List<org.landevia.app.tigerduck.shared.Course>,
    semester: String,
    syncSemesters: List<String>,
): String {
    val text = buildString {
        append(accountKey).append('\n').append(semester).append('\n')
        append(syncSemesters.sorted().joinToString(",")).append('\n')
        courses.sortedBy { it.courseNo }.forEach { append(it.toString()).append('\n') }
    }
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * The continuation syncSubscriptionsWithDefaults is called with: the caller's own (any suspend
 * caller's), handed on to syncSubscriptions.
 */
typealias SubscriptionsCaller = Continuation<Any?>

/** The edit time as a list: itself, or nothing when there is none. */
fun ClockSourceData?.singletonOrEmpty(): List<ClockSourceData> = listOfNotNull(this)

/**
 * Tells the outbox channels of a change of [key] with edit time [item] at [previous]; a change
 * without an edit time goes as the default time (none).
 */
suspend fun EntryDispatcher.dispatchPair(key: String, item: ClockSourceData?, previous: ClockSourceData, signIn: SignIn) =
    dispatchPair(key, item ?: ClockSourceData.DEFAULT, previous, signIn)

/** The sync database's edit clock as read before a keyed write (the write compares against it). */
fun CourseStore2.load(): ClockSourceData = current()

/** Records a forced keyed write's keys as changed at the clock read before it (emitKeyChanges). */
suspend fun CourseKeyCoordinator.persist(keys: List<String>, previous: ClockSourceData, signIn: SignIn) =
    emitKeyChanges(keys, previous, signIn)

/**
 * A keyed write as the course-key coordinator runs it under its locks: the write itself; the edit
 * time it carries goes to the locks' block apart from it.
 */
fun <T> keyWrite(write: (T) -> T, editTime: ClockSourceData?): (T) -> T = write

/** A keyed write's call, as the course-key coordinator's block opens it. */
typealias SyncCall = HttpCall
