package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.PendingEditSpec as DownloadRequestQueue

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

    private val requestSender = PendingCourseUploader(
        cache = cache,
        syncSource = CourseSyncSource(apiRepository),
        courseApi = courseApi,
        addChecker = CourseAddChecker(this, null, 1.toByte()),
        lock = MultiActionLambda2(this, null, 3.toByte()),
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
                SwitchFunction1(13.toByte()),
                OperatorFunction(7.toByte()),
                CourseAddChecker(this, null, 0.toByte()),
            ),
            callback = PropertyBinding(
                AddedAtProperty.read,
                SwitchFunction1(14.toByte()),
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
            this.addStore.applyChanges(signIn) { semesterAdditions }
        }
    }

    suspend fun addCourse(otherIds: ArrayList<String>, semester: String, courseId: String, key: CourseKey, signIn: SignIn) {
        val ok = this.addStore.applyChanges(signIn, CourseAddEdit(this, semester, courseId, key, 27.toByte()))
        // Sending happens only after the local change was accepted.
        if (ok) {
            this.sendCourseIds(semester, listOf(courseId), signIn, otherIds)
        }
    }

    suspend fun sendCourseIds(semester: String, courseIds: List<String>, signIn: SignIn, otherIds: ArrayList<String>?): Boolean {
        // This is a set, so duplicate course ids yield one key.
        val keys = hashSetOf<String>()
        for (courseId in courseIds) {
            val key = CollectionUtils.keyOf(semester, courseId)
            keys.add(key)
        }
        val task = TermSyncTask(signIn, this, semester, courseIds, otherIds, keys, null)
        val handler = ItemLookupLambda(2, null, 5.toByte())
        // Any non-null result counts as success, even false. Only null means failure.
        val result = runInBackground(task, handler) as Boolean?
        return result != null
    }

    suspend fun runInBackground(block: suspend () -> Any?, handler: ItemLookupLambda): Any? {
        // Nothing in this method releases the lock.
        mutex.lock()
        // Started atomically so the block runs even if cancelled before it starts.
        val deferred: Deferred<Any?> = courseApi.scope.async(
            start = CoroutineStart.ATOMIC,
            block = LockedAsyncBlock(block, this, handler, null, 13.toByte()),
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
}
