package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope

class CourseOverrideSyncer(
    private val cache: DataCache,
    accountApi: AccountApiRepository,
    appPreferences: AppPreferences,
    courseCache: CourseCache,
    private val timeProvider: CourseStore2,
    cacheHolder: CacheHolder2,
    scope: CoroutineScope,
    private val signInStore: FirstRunTimeStore,
    semesterCatalog: SemesterCatalog,
) : AccountRepository {
    /**
     * Both sources read the same courseCache and differ only by the integer argument. Only
     * remoteSource is handed to sender.
     */
    private val localSource: CourseOverrideSource =
        CourseOverrideSource(courseCache, 0)
    private val remoteSource: CourseOverrideSource =
        CourseOverrideSource(courseCache, 1)
    private val clock: () -> Long = System::currentTimeMillis
    private val lockFactory: () -> CourseLifecycle? = TaskDispatcher(semesterCatalog, 23)
    private val mutex: Mutex = Mutex()
    private val syncState: SeqCalculator =
        SeqCalculator(clock)
    private val sender: PendingCourseOverrideSync = PendingCourseOverrideSync(
        cache,
        CourseSyncSource(accountApi),
        remoteSource,
        lockFactory,
        OverrideFileSizeTask(this, null, 1),
        SuspendStepContinuation2(this, null),
    )
    private val pendingRepository: PendingOverrideRepository =
        PendingOverrideRepository(cache)
    private val zeroTask: OverrideFileSizeTask = OverrideFileSizeTask(this, null, 0)
    private val downloadQueue: DownloadRequestQueue<PendingCourseOverride, CourseDetail?> =
        DownloadRequestQueue<PendingCourseOverride, CourseDetail?>(
            OverrideFieldOfFunction,
            5,
            KeySelector(
                CourseTimetableService(19),
                ComposableActionContent(18),
                TaggedInvoker(15),
                28,
            ),
            PairCombiner(
                CourseTimetableService(20),
                TaggedInvoker(16),
                zeroTask,
            ),
            PairCombiner(
                DefaultFunction,
                CourseTimetableService(21),
                WithFloorFunction,
            ),
            8,
        )
    private val runner: CourseAddStore<PendingCourseOverride, CourseDetail?> =
        CourseAddStore<PendingCourseOverride, CourseDetail?>(
            CourseChangeKind.COURSE_OVERRIDES,
            pendingRepository,
            downloadQueue,
            mutex,
            scope,
            sender::send,
        )

    override suspend fun fetchProfile(signIn: SignIn) {
        // ifCurrent may return null. Only an explicit true triggers the sync, and it runs with the
        // flag false. runner.process runs in every case.
        if (signIn.ifCurrent(SyncStateCheck(syncState, 4)) == true) {
            this.runSync(signIn, false)
        }
        this.runner.process(null, signIn)
    }

    override suspend fun saveSemester(ay: String, m: ClockSourceData, sem: ClockSourceData, signIn: SignIn): Unit {
        val lz: CourseDetailLookup = this.buildOverrideMap()
        this.runner.update(ay, m, sem, signIn, lz)
    }

    override suspend fun refreshSession(signIn: SignIn): Unit {
        // This is the only caller that runs the sync with the flag true.
        this.runSync(signIn, true)
    }

    override suspend fun loadCourses(ay: String, m: ClockSourceData): ClockSourceData? {
        val lm: CourseDetailLookup = this.buildOverrideMap()
        return this.runner.store(ay, m, lm)
    }

    override fun clearCache(): Unit {
        this.runner.cancelAll()
        (syncState.loadedFlag as AtomicBoolean).set(false)
    }

    override fun getId(): CourseChangeKind {
        return CourseChangeKind.COURSE_OVERRIDES
    }

    suspend fun upsertOverrides(overrides: List<PendingCourseOverride>, signIn: SignIn) {
        mutex.withLock {
            this.runner.runWith(signIn, UpsertOverridesBlock(overrides, this))
        }
    }

    suspend fun applyChanges(ay: String, deletes: Collection<String?>, upserts: Collection<PendingCourseOverride?>,
                             signIn: SignIn) {
        this.mutex.withLock {
            // The runWith below runs whatever this check returns.
            signIn.ifCurrent(GetItemApi(syncState, deletes, upserts, signIn, ay, 4))
            this.runner.runWith(signIn, OverrideBlock(this, 1))
        }
    }

    suspend fun pushOverrides(overrides: List<PendingCourseOverride>, timestamp: Long, signIn: SignIn) {
        // An empty list returns without taking the lock.
        if (overrides.isEmpty()) return
        mutex.withLock {
            runner.runWith(signIn, StatusInterpreter(overrides, timestamp, 5))
        }
    }

    suspend fun scheduleSync(overrides: List<OverrideInput>, timestampMillis: Long, signIn: SignIn) {
        // An empty list returns at once, without taking the lock or touching syncTimestamps.
        if (overrides.isEmpty()) return
        updateTimestamps(overrides, signIn, timestampMillis)
    }

    suspend fun saveOverride(override: OverrideInput, signIn: SignIn): Boolean {
        mutex.withLock {
            // The creation time comes from clock(), and the trailing counters start at zero.
            val entry: PendingCourseOverride = PendingCourseOverride(
                override.courseId, override.sectionId, override.kind, override.payload,
                this.clock(),
                override.title, override.details,
                0, 0L, 0L,
            )
            val key: String? = entry.key
            // An entry without a key is rejected before runner sees it, and false is returned.
            if (key == null) return false
            return this.runner.runWith(signIn, LambdaDispatcher(entry, key, 14))
        }
    }

    suspend fun updateTimestamps(overrides: List<OverrideInput>, signIn: SignIn, timestampMillis: Long?): Map<String, Long> {
        // kotlinx Mutex is not reentrant, and this same mutex is handed to runner. Calling these
        // locked methods from a block that already holds it would suspend forever.
        mutex.withLock {
            // Cached course data is only needed when some entry lacks its details.
            val localUpdates: Map<String, Long> =
                if (overrides.any { it.title == null || it.details == null }) {
                    CourseOverrideUtils.loadCourseOverrides(this.cache)
                } else {
                    emptyMap()
                }
            val nowMillis: Long = this.clock()
            val am: ClockSourceData = this.timeProvider.currentClock()
            val localTimestamp2: ClockHolder = ClockHolder()
            // ResultHolder gives the merger a slot it can write back into, since the block cannot
            // return a second value.
            val local5: ResultHolder = ResultHolder()
            // The merger fills this map in place, so it must exist before runWith is called.
            local5.value = LinkedHashMap<String, Long>()
            val ok: Boolean = this.runner.runWith(signIn, PendingOverrideMerger(
                localTimestamp2,
                timestampMillis,
                this,
                local5,
                overrides,
                localUpdates,
                nowMillis,
                am,
            ))
            // Timestamps are recorded only when the merge succeeded and produced keys. Every key
            // gets the same value, read from localTimestamp2 after runWith returns. Otherwise
            // syncTimestamps is left untouched and an empty map is returned.
            if (ok && (local5.value as LinkedHashMap<*, *>).isNotEmpty()) {
                for (keyx in (local5.value as LinkedHashMap<*, *>).keys) {
                    val tsx: Long = localTimestamp2.value
                    (syncState.syncTimestamps as HashMap<String, Long>)[keyx as String] = tsx
                }
                return local5.value as LinkedHashMap<String, Long>
            } else {
                return emptyMap()
            }
        }
    }

    suspend fun runSync(signIn: SignIn, timestampMillis: Boolean) {
        this.mutex.withLock {
            this.runner.runWithFlag(signIn, timestampMillis, OverrideBlock(this, 0))
        }
    }

    suspend fun countPending(): Long {
        this.mutex.withLock {
            return syncState.count(this.runner.loadAll())
        }
    }

    suspend fun fetchOverrides(
        label: String?,
        requestUrl: String?,
        ay: String?,
        course_code: String?,
        group_name: String?,
        short_group_name: String?,
        signIn: SignIn,
        task: CloseSignal?,
    ): Unit {
        val requestFilter = DispatchingLambda(this, requestUrl, 22)
        val loadTask = PendingOverrideLoad(
            this, label, requestUrl, ay, course_code, group_name, short_group_name, signIn, task, null,
        )
        this.runner.fetchAll(signIn, requestFilter, loadTask)
    }

    // Maps each override without a known semester course to its resolved course detail.
    suspend fun buildOverrideMap(): CourseDetailLookup {
        val overrides: List<PendingCourseOverride> = this.runner.loadAll()
        // Every override kept here already failed toSemesterCourse, so each detail comes from
        // sender.resolveCourseEntry. associateBy keeps the last override for a repeated moodleId,
        // and a null result is stored as a null detail.
        val unresolved = overrides.filter { CourseOverrideUtils.toSemesterCourse(it) == null }
        val details = unresolved.associateBy(
            { it.moodleId },
            { (CourseOverrideUtils.toSemesterCourse(it) ?: sender.resolveCourseEntry(it))?.detail },
        )
        return MapLookup(details, 3)
    }

    companion object {
        @JvmStatic
        suspend fun fetchOverridesFor(
            syncer: CourseOverrideSyncer,
            label: String?,
            requestUrl: String?,
            signIn: SignIn,
        ) {
            // The semester and course fields, and the close signal, are passed as null.
            syncer.fetchOverrides(label, requestUrl, null, null, null, null, signIn, null)
        }
    }
}
