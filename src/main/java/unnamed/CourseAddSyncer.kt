package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.PendingEditSpec as DownloadRequestQueue
import org.landevia.app.tigerduck.data.CourseAdd
import org.landevia.app.tigerduck.data.CourseAdd as EditFloorHolder
import org.landevia.app.tigerduck.data.model.EditClocks
import java.util.concurrent.CancellationException
import unnamed.CourseAddKeyRef as FieldGetterRef
import unnamed.CourseAddAddedAt as AddedAtProperty
import unnamed.CourseAddKeys as CollectionUtils
import unnamed.CourseRecord as CourseChangeRecord

/**
 * Account repository for course adds. Pending adds live in addStore and are sent per semester,
 * with sends serialised by one mutex.
 */
class CourseAddSyncer(
    private val cache: DataCache,
    apiRepository: AccountApiRepository,
    courseCache: CourseCache,
    cacheHolder: CacheHolder2,
    scope: CoroutineScope,
    firstRunTimeStore: FirstRunTimeStore,
) : AccountRepository {

    /**
     * Property initializers run in declaration order, and requestSender and addStore read
     * courseApi, so it must be declared before them.
     */
    private val courseApi = CourseApi(courseCache, cacheHolder, scope, firstRunTimeStore)

    private val mutex = Mutex()

    internal val requestSender = PendingCourseUploader(
        cache = cache,
        syncSource = CourseSyncSource(apiRepository),
        courseApi = courseApi,
        addChecker = PendingCourseAdds(this),
        lock = CommitCourseAdds(this),
    )

    private val addStore = CourseAddStore(
        CourseChangeKind.COURSE_ADDS,
        CourseTimeRepository(cache),
        DownloadRequestQueue(
            FieldGetterRef.write,
            Int.MAX_VALUE,
            state = FieldPairFunction(
                FieldGetter.read,
                CourseAddSameEditChecker.IS_SAME_EDIT,
            ),
            onPushed = true,
            capture = PropertyBinding(
                CourseAddKeyOf,
                CourseAddWithFloor,
                CourseAddSnapshot(this),
            ),
            callback = PropertyBinding(
                AddedAtProperty.read,
                CourseAddFloorTime,
                AddedAtSetter.read,
            ),
        ),
        courseApi.cacheHolder,
        courseApi.scope,
        requestSender::sendRequested,
    )

    override fun getId(): CourseChangeKind
        = CourseChangeKind.COURSE_ADDS

    override suspend fun fetchProfile(signIn: SignIn) {
        val adds = this.addStore.loadPending()
        val addsBySemester = adds.groupBy { it.semester }
        for ((semesterCode, addsForSemester) in addsBySemester) {
            val ids = addsForSemester.map { it.courseId }
            val success = this.sendCourseIds(semesterCode, ids, signIn, null)
            // Stops at the first failed semester, so later semesters are not sent on this run.
            if (!success) break
        }
    }

    override suspend fun saveSemester(semester: String, clock: ClockSourceData, otherClock: ClockSourceData, signIn: SignIn) {
        addStore.persistSemester(semester, clock, otherClock, signIn)
    }

    override suspend fun refreshSession(signIn: SignIn) {
        this.addStore.refreshSession(signIn)
    }

    override suspend fun loadCourses(semester: String, clock: ClockSourceData) = this.addStore.loadCourses(semester, clock)

    override fun clearCache() {
        this.addStore.clear()
    }

    suspend fun filterPending(records: List<CourseChangeRecord>, signIn: SignIn) {
        val allowed = cache.loadAllowedIds()
        // With no allowed ids nothing can match, so no change is applied.
        if (allowed.isEmpty()) return
        val existing = cache.loadExistingIds()
        // Dropped records are skipped; user-added ones are kept even if already cached.
        val semesterAdditions = records
            .filterNot { it.status == "dropped" }
            .filter { it.source == "user_added" || it.courseId !in (existing[it.semester] ?: emptyList()) }
            .groupBy({ it.semester }, { it.courseId })
        // Changes apply only if some addition falls within a semester's allowed ids. Then every
        // filtered addition is applied, not just the matching ones.
        val hasMatch = allowed.any { (semester, ids) ->
            (semesterAdditions[semester] ?: emptyList()).any { it in ids }
        }
        if (hasMatch) {
            this.addStore.applyChanges(signIn, QueueAdditions(semesterAdditions))
        }
    }

    suspend fun addCourse(otherIds: ArrayList<*>, semester: String, courseId: String, key: CourseKey, signIn: SignIn) {
        val ok = this.addStore.applyChanges(signIn, CourseAddEdit(this, semester, courseId, key))
        // Sending happens only after the local change was accepted.
        if (ok) {
            this.sendCourseIds(semester, listOf(courseId), signIn, otherIds)
        }
    }

    suspend fun sendCourseIds(semester: String, courseIds: List<String>, signIn: SignIn, otherIds: ArrayList<*>?): Boolean {
        // This is a set, so duplicate course ids yield one key.
        val keys = hashSetOf<String>()
        for (courseId in courseIds) {
            val key = CollectionUtils.keyOf(semester, courseId)
            keys.add(key)
        }
        val task = TermSyncTask(signIn, this, semester, courseIds, otherIds, keys)
        val handler = SendFailureHandler
        // Any non-null result counts as success, even false. Only null means failure.
        val result = runInBackground(task, handler) as Boolean?
        return result != null
    }

    suspend fun runInBackground(block: suspend () -> Any?, handler: suspend (Throwable) -> Any?): Any? {
        // Nothing in this method releases the lock.
        mutex.lock()
        // Started atomically so the block runs even if cancelled before it starts.
        val deferred: Deferred<Any?> = courseApi.scope.async(
            start = CoroutineStart.ATOMIC,
            block = LockedAsyncBlock(block, this, handler),
        )
        return deferred.await()
    }

    /**
     * kotlinx Mutex is not reentrant, so calling this while the same lock is held suspends until
     * it is released.
     */
    suspend fun <T> withMutex(block: suspend () -> T): T {
        this.mutex.lock()
        try {
            return block()
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun <T> runLocked(block: suspend () -> T): T {
        this.mutex.lock()
        try {
            return block()
        } finally {
            this.mutex.unlock()
        }
    }

    /**
     * A semester with no allowed ids gives an empty list.
     */
    suspend fun loadIdsFor(semester: String) =
        ListUtils.nonNull(this.cache.loadAllowedIds()[semester] ?: emptyList())

    /** The queue of pending course adds (what the uploader commits its answers to). */
    val service: CourseAddQueue get() = CourseAddQueue(addStore)

    /** Releases the send lock [runInBackground] took (its send block ends with this). */
    fun releaseLock() = mutex.unlock()

    /** The course numbers of [term] with a pending add. */
    suspend fun pendingAdds(term: String): Set<String> =
        addStore.loadPending().filter { it.semester == term }.mapTo(LinkedHashSet()) { it.courseId }

    companion object {
        /**
         * The add channel's freshness policy, the one the delete channel's companion builds
         * (strict state only, no age limits).
         */
        @JvmField
        val FLAGS = FreshnessPolicy(true, null, null, emptyMap())
    }
}

/** The enrolment status of a course row of the cloud document ("dropped" for a dropped course). */
private val CourseChangeRecord.status: String? get() = enrollmentStatus

/** The course number of a course row of the cloud document. */
private val CourseChangeRecord.courseId: String get() = courseNo

/** The course adds waiting in [syncer]'s queue (what its uploader sends from). */
class PendingCourseAdds(private val syncer: CourseAddSyncer) : suspend () -> List<CourseAdd> {
    override suspend fun invoke(): List<CourseAdd> = syncer.service.loadPending()
}

/** The course keys waiting in [syncer]'s queue: the lane's local state. */
class CourseAddSnapshot(private val syncer: CourseAddSyncer) : suspend () -> Set<String> {
    override suspend fun invoke(): Set<String> = syncer.service.loadPending().mapTo(LinkedHashSet()) { it.key }
}

/**
 * Runs [block] as [syncer]'s one send (its lock is held when this starts) and releases the lock
 * when it ends; a failure goes to [handler], whose answer is the result.
 */
class LockedAsyncBlock(
    private val block: suspend () -> Any?,
    private val syncer: CourseAddSyncer,
    private val handler: suspend (Throwable) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handler(e)
        } finally {
            syncer.releaseLock()
        }
}

/**
 * Sends the pending adds of [courseIds] in [semester] ([keys]: their course keys) as one upload
 * session of [syncer]'s uploader; [courses], when given, are the term's courses the upload takes
 * the course details from. Answers whether the session changed anything (null when the sign-in
 * was no longer current, so nothing was sent).
 */
class TermSyncTask(
    private val signIn: SignIn,
    private val syncer: CourseAddSyncer,
    private val semester: String,
    private val courseIds: List<String>,
    private val courses: ArrayList<*>?,
    private val keys: Set<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = uploadAddedCourses(signIn, syncer, semester, courseIds, courses, keys)

    private suspend fun uploadAddedCourses(
        signIn: SignIn,
        addSyncer: CourseAddSyncer,
        termCode: String,
        list: List<Any?>,
        pendingCourses: ArrayList<*>?,
        set: Set<String>
    ): Any? {
        // Returns null without opening a session when this sign-in is no longer current.
        if (!signIn.isCurrent()) {
            return null
        }
        val sender = addSyncer.requestSender
        val task = PushCourseAdds(addSyncer, signIn, set)
        return sender.runSession(termCode, list, pendingCourses, task)
    }
}

/** Sends the pending adds of [keys] (course keys) of [syncer]'s queue, while [signIn] is current. */
class PushCourseAdds(
    private val syncer: CourseAddSyncer,
    private val signIn: SignIn,
    private val keys: Set<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        for (key in keys) syncer.service.push(key, signIn)
        return Unit
    }
}

/**
 * The edit that records course [captured2] as added to term [captured1] with the stamp of
 * [captured3] (a course key issued by the delete channel; none for an add without a stamp): the
 * pending adds list with the add appended, or put in the place of the course's earlier add.
 */
class CourseAddEdit(
    private val context: CourseAddSyncer,
    private val captured1: String,
    private val captured2: String,
    private val captured3: CourseKey?,
) : (List<EditFloorHolder>) -> List<EditFloorHolder> {
    override fun invoke(p1: List<EditFloorHolder>): List<EditFloorHolder> {
        val semaphore = context as CourseAddSyncer
        val term = captured1 as String
        val courseCode = captured2 as String
        val reservation = captured3 as CourseKey?
        val slots = p1 as List<EditFloorHolder>
        val classStartM: Long?
        val edClocks: EditClocks?
        if (reservation != null) {
            val timestamp = reservation.timestamp
            classStartM = timestamp
            edClocks = EditClocks.of(reservation.clockData, timestamp)
        } else {
            edClocks = null
            classStartM = null
        }
        var edArgs = EditFloorHolder(term, courseCode, classStartM, edClocks)
        val idx = slots.indexOfFirst { it.slotKey() == edArgs.slotKey() }
        if (idx < 0) {
            // A slot whose key is not in the list yet is appended.
            return slots + edArgs
        }
        val slot = slots[idx]
        // Without a reservation the stored clocks are cleared. A missing updatedAt on the
        // existing slot counts as 0.
        if (classStartM == null) {
            edArgs = edArgs.copy(clocks = null)
        } else if ((slot.updatedAt ?: 0L) > classStartM) {
            // Keep the newer edit that is already in the list.
            edArgs = edArgs.copy(updatedAt = slot.updatedAt, clocks = slot.clocks)
        }
        // The replacement goes into a copy of the list.
        val updated = ArrayList(slots)
        updated[idx] = edArgs
        return updated
    }
}

/**
 * Commits a change of the pending course adds for the add channel's uploader: the transform it
 * passes (its second argument) is applied to [captured]'s queue under the sign-in (the first).
 */
class CommitCourseAdds(private val captured: CourseAddSyncer) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(primaryArg: Any?, secondaryArg: Any?): Any? {
        val signIn = primaryArg as SignIn
        val onResult = secondaryArg as Function1<*, *>
        val service = (captured as CourseAddSyncer).service
        return service.add(signIn, onResult)
    }
}
