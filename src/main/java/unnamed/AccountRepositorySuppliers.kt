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

/** The backend session behind the requests' remote part (kind 2 of the repository's suppliers). */
val CourseRemote.session: AuthSession2
    get() = invoke() as AuthSession2

/**
 * The account a course upload belongs to, as its throttle key and client store know it: the backend
 * the session signs in to (its base URL, without trailing slashes).
 */
fun AuthSession2.key(): String = baseUrl()

/** The settings-document clients of the requests' signed-in client, one per backend base URL. */
val CourseSyncRequests.store: SettingsDocumentClients
    get() = SettingsDocumentClients((primaryClient.client as HttpClientWrapper).client)

/** The settings-document client of the backend at [baseUrl]. */
fun SettingsDocumentClients.clientFor(baseUrl: String): SettingsDocumentClient = create(baseUrl)

/** The bearer header of [signIn] through the requests' authHeader reference (the `local` part). */
suspend operator fun AuthHeaderReference.invoke(signIn: org.landevia.app.tigerduck.shared.account.SignIn): String =
    (boundReceiver as AuthHeaderSource).authHeader(signIn)

/**
 * What the upload gate records once an upload of [gateKey] went through, with the run's request
 * key and time: its fingerprint, time and the roster [courseNos] (none when the semester is not
 * synced), while [signIn] is current.
 */
fun CourseSyncRequests.controlsFor(signIn: SignIn, gateKey: String, courseNos: List<String>?): CourseUploadRecord =
    CourseUploadRecord(this, gateKey, courseNos?.let { ArrayList(it) }, signIn)

/**
 * The throttled run in the form the course upload collector calls it: [controls] gives the record
 * of a run that went through, which the runner calls with the run's key and time.
 */
suspend fun CachedTaskRunner.runThrottled(
    key: String,
    controls: () -> Function2<String, Long, *>,
    force: Boolean,
    accountId: SignIn,
    onSuccess: suspend () -> Unit,
): Boolean = runThrottled(key, { runKey: String, now: Long -> controls().invoke(runKey, now); Unit }, force, accountId, onSuccess)

/** Whether a course upload may still go out: cloud sync is on. */
fun CourseSyncRequests.checkOpen(): Boolean = prefs.isCloudSyncEnabled()

/** The backend's answer to a course upload (CourseUploadAnswers). */
fun CourseSyncRequests.answered(response: HttpResponse): CourseUploadResult = CourseUploadAnswers.read(this, response)

/** The writer of the course uploads. */
val CourseSyncRequests.uploader: CourseUploadWriter
    get() = CourseUploadWriter

/**
 * Sends one course upload for a sign-in: nothing is sent (null) once [signIn] is no longer current
 * or the upload is no longer [open]; an upload of no keys sends nothing and answers empty. The
 * edit times of the keys and whether any is the user's own are carried with it (the backend stamps
 * its own clock; the values sent carry the edit times).
 */
object CourseUploadWriter {
    suspend fun <R> upload(
        paths: List<String>,
        editTimes: Collection<ClockSourceData>,
        hasCustomData: Boolean,
        signIn: SignIn,
        open: () -> Boolean,
        send: suspend () -> R,
        answer: (R) -> CourseUploadResult,
    ): CourseUploadResult? {
        if (!signIn.isCurrent() || !open()) return null
        if (paths.isEmpty()) return CourseUploadResult()
        return answer(send())
    }
}

/**
 * The course upload's write (PATCH sync/full): each key "client:<term>:<courseNo>" of [userAdded]
 * under "courses/<key>", its value the course in the form the sync/full snapshot gives it back
 * (SyncSnapshotParser's course fields), with the key's edit time as added_hlc in epoch
 * microseconds (none for the default time). [token] is the bearer header of the upload's sign-in.
 */
fun CourseSyncRequests.uploadCourses(
    semester: String,
    courses: List<org.landevia.app.tigerduck.shared.Course>,
    client: SettingsDocumentClient,
    token: String,
    userAdded: Map<String, ClockSourceData>,
    syncSemesters: List<String>,
): HttpResponse {
    val byCourseNo = courses.associateBy { it.courseNo }
    val fields = LinkedHashMap<String, Any?>()
    for ((key, editTime) in userAdded) {
        val term = key.removePrefix("client:").substringBefore(':')
        val course = byCourseNo[key.substringAfterLast(':')] ?: continue
        fields["courses/$key"] = snapshotCourseJson(course, term.ifEmpty { semester }, editTime)
    }
    return HttpResponse(client.newCall(token.removePrefix("Bearer "), fields).execute())
}

/** One course as the sync/full snapshot holds it under its courses/<key>. */
fun snapshotCourseJson(course: org.landevia.app.tigerduck.shared.Course, term: String, editTime: ClockSourceData): org.json.JSONObject {
    val json = org.json.JSONObject()
    json.put("course_no", course.courseNo)
    json.put("course_name", course.courseName)
    json.put("semester", term)
    json.put("instructors", org.json.JSONArray(listOfNotNull(course.instructor?.takeIf { it.isNotBlank() })))
    json.put("credits", course.credits.toDouble())
    json.put("classroom", course.classroom.orEmpty())
    json.put("enrolled_count", course.enrolledCount)
    json.put("max_count", course.maxCount)
    course.moodleIdNumber?.takeIf { it.isNotBlank() }?.let { json.put("moodle_id", it) }
    jsonObjectOrNull(course.scheduleJson)?.let { json.put("schedule_json", it) }
    jsonObjectOrNull(course.classroomMapJson)?.let { json.put("classroom_map", it) }
    if (editTime != ClockSourceData.DEFAULT) json.put("added_hlc", editTime.effectiveMillis * 1000L)
    return json
}

private fun jsonObjectOrNull(text: String?): org.json.JSONObject? =
    text?.takeIf { it.isNotBlank() }?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }

/** Tells the course syncer of a landed upload of [semester]'s [courses] (CourseSyncRequests.uploadCourses). */
suspend fun CourseSyncRequests.onCoursesUploaded(
    semester: String,
    courses: List<org.landevia.app.tigerduck.shared.Course>,
    result: CourseUploadResult,
    signIn: SignIn,
) = uploadCourses(semester, ArrayList(courses), result, signIn)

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

/** Takes this key lock (the course-key coordinator's per-key entry), suspending until it is free. */
suspend fun kotlinx.coroutines.sync.Mutex.await() = lock()

/** Gives this key lock back; [owner] as it was taken with (none). */
fun kotlinx.coroutines.sync.Mutex.release(owner: Any?) = unlock(owner)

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

/**
 * The keyed write's hand-on to the outbox channels: every edit time that some channel still holds
 * pending for the keys ([pendingBySource]) is told to the channels for each of [keys], against the
 * clock read before the write.
 */
suspend operator fun EntryDispatcher.invoke(
    previous: ClockSourceData,
    pendingBySource: Map<ClockSourceData, List<*>>,
    signIn: SignIn,
    keys: List<String>,
) {
    for ((source, pending) in pendingBySource) {
        if (pending.isEmpty()) continue
        for (key in keys) {
            if (!signIn.isCurrent()) return
            dispatchPair(key, source, previous, signIn)
        }
    }
}

/** Records a forced keyed write's keys as changed at the clock read before it (emitKeyChanges). */
suspend fun CourseKeyCoordinator.persist(keys: List<String>, previous: ClockSourceData, signIn: SignIn) =
    emitKeyChanges(keys, previous, signIn)

/** Runs a keyed write's call: its outcome, to be closed after use. */
fun HttpCall.open(): KeyWriteResult = KeyWriteResult(execute())

/**
 * A keyed write as the course-key coordinator runs it under its locks: the write itself; the edit
 * time it carries goes to the locks' block apart from it.
 */
fun <T> keyWrite(write: (T) -> T, editTime: ClockSourceData?): (T) -> T = write

/** A keyed write's call, as the course-key coordinator's block opens it. */
typealias SyncCall = HttpCall
