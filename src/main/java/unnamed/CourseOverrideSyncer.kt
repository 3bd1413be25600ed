package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.LongRef as ClockHolder
import kotlinx.coroutines.CompletableJob as CloseSignal
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class CourseOverrideSyncer(
    val cache: DataCache,
    accountApi: AccountApiRepository,
    appPreferences: AppPreferences,
    courseCache: CourseCache,
    private val timeProvider: CourseStore2,
    cacheHolder: CacheHolder2,
    scope: CoroutineScope,
    val signInStore: FirstRunTimeStore,
    semesterCatalog: SemesterCatalog,
) : AccountRepository {
    /**
     * Both sources read the same courseCache and differ only by the integer argument. Only
     * remoteSource is handed to sender.
     */
    val localSource: CourseOverrideSource =
        CourseOverrideSource(courseCache, 0)
    private val remoteSource: CourseOverrideSource =
        CourseOverrideSource(courseCache, 1)
    private val clock: () -> Long = System::currentTimeMillis
    private val lockFactory: () -> List<String> = CatalogTermsSource(semesterCatalog)
    val mutex: Mutex = Mutex()
    val syncState: SeqCalculator =
        SeqCalculator(clock)
    private val sender: PendingCourseOverrideSync = PendingCourseOverrideSync(
        cache,
        CourseSyncSource(accountApi),
        remoteSource,
        lockFactory,
        QueuedOverridesTask(this),
        OverrideMutexWait(this),
    )
    private val pendingRepository: PendingOverrideRepository =
        PendingOverrideRepository(cache)
    private val zeroTask: OverrideFileSizeTask = OverrideFileSizeTask(this)
    private val downloadQueue: SyncSpec<PendingCourseOverride> =
        SyncSpec<PendingCourseOverride>(
            OverrideFieldOfFunction.INSTANCE,
            5,
            SyncCodec(CourseOverrideFields.encode, CourseOverrideFields.decode, CourseOverrideFields.decodeList),
            SyncField(CourseOverrideFields.read, CourseOverrideFields.write, CourseOverrideFields.load(zeroTask)),
            SyncField(CourseOverrideFields.readRemote, CourseOverrideFields.writeRemote, CourseOverrideFields.loadRemote),
            8,
        )
    val runner: CourseAddStore<PendingCourseOverride, PendingEditAnswer> =
        CourseAddStore<PendingCourseOverride, PendingEditAnswer>(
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
        if (signIn.ifCurrent<Boolean?>(SyncStateCheck(syncState)) == true) {
            this.runSync(signIn, false)
        }
        this.runner.process(null, signIn)
    }

    /** The channel's sync step ([fetchProfile]), under the name the course syncer calls it by. */
    suspend fun sync(signIn: SignIn) = fetchProfile(signIn)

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
        syncState.flag.set(false)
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
            signIn.ifCurrent<Unit?>(RecordServerOverrides(syncState, deletes, upserts))
            this.runner.runWith(signIn, DropSupersededOverrides(syncState))
        }
    }

    suspend fun pushOverrides(overrides: List<String>, timestamp: Long, signIn: SignIn) {
        // An empty list returns without taking the lock.
        if (overrides.isEmpty()) return
        mutex.withLock {
            runner.runWith(signIn, DropSyncedOverrides(overrides, timestamp))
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
            return this.runner.runWith(signIn, AppendOverrideUnlessQueued(entry, key))
        }
    }

    suspend fun updateTimestamps(overrides: List<OverrideInput>, signIn: SignIn, timestampMillis: Long?): Map<String, Long> {
        // kotlinx Mutex is not reentrant, and this same mutex is handed to runner. Calling these
        // locked methods from a block that already holds it would suspend forever.
        mutex.withLock {
            // Cached course data is only needed when some entry lacks its details.
            val localUpdates: Map<String, CourseDetail> =
                if (overrides.any { it.title == null || it.details == null }) {
                    CourseOverrideUtils.loadCourseOverrides(this.cache)
                } else {
                    emptyMap()
                }
            val nowMillis: Long = this.clock()
            val am: ClockSourceData = this.timeProvider.currentClock()
            val localTimestamp2: ClockHolder = ClockHolder()
            // Ref.ObjectRef gives the merger a slot it can write back into, since the block cannot
            // return a second value.
            val local5: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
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
            this.runner.runWithFlag(signIn, timestampMillis, DropUnsyncedOverrides(this))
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
        val requestFilter = OverrideKindFilter(this, requestUrl)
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
            { (CourseOverrideUtils.toSemesterCourse(it) ?: sender.resolveCourse(it))?.semester },
        )
        return OverrideResetPath(details)
    }

    /**
     * [CourseOverrideSyncer.updateTimestamps] with its continuation passed by hand, for a suspend
     * lambda object that resumes itself: the merged keys, or COROUTINE_SUSPENDED.
     */
    fun syncApi(
        overrides: List<OverrideInput>,
        signIn: SignIn,
        timestampMillis: Long?,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val merge: suspend () -> Any? = { updateTimestamps(overrides, signIn, timestampMillis) }
        return merge.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The queued overrides whose settings-document key or term-reset key ([resetPathOf]) is [path]. */
    private suspend fun <R> PendingEditQueue<PendingCourseOverride, R>.queuedUnder(
        path: String,
        resetPathOf: CourseDetailLookup,
    ): List<PendingCourseOverride> =
        loadAll().filter { CourseOverrideUtils.cacheKey(it) == path || resetPathOf(it) == path }

    /**
     * The server holds [path]'s value of [time] (replacing the one of [previous]): the queued
     * overrides under that key, or under that term reset, that it covers leave the queue.
     */
    private suspend fun <R> PendingEditQueue<PendingCourseOverride, R>.update(
        path: String,
        time: ClockSourceData,
        previous: ClockSourceData?,
        signIn: SignIn,
        resetPathOf: CourseDetailLookup,
    ) {
        for (override in queuedUnder(path, resetPathOf)) {
            val key = spec.keyOf(override) ?: continue
            reconcile(key, time, previous, signIn)
        }
    }

    /** The newest queue time after [since] of the overrides under [path] (or its term reset); null when none. */
    private suspend fun <R> PendingEditQueue<PendingCourseOverride, R>.store(
        path: String,
        since: ClockSourceData,
        resetPathOf: CourseDetailLookup,
    ): ClockSourceData? =
        queuedUnder(path, resetPathOf).mapNotNull { override -> spec.keyOf(override)?.let { pendingSince(it, since) } }.maxOrNull()

    /** A captured Long's box (the stdlib's Ref.LongRef, ClockHolder here): its one field. */
    private var ClockHolder.value: Long
        get() = element
        set(v) { element = v }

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

// The override channel's pieces that name its own classes (see CourseOverrideLane.kt for the rest).

/**
 * Waits until whoever holds [repository]'s lock has released it (takes the lock and releases it
 * at once): a landed write patches the local rows only after a running merge has finished.
 */
class OverrideMutexWait(private val repository: CourseOverrideSyncer) : suspend () -> Unit {
    override suspend fun invoke() {
        val mutex = repository.mutex
        mutex.lock(null)
        mutex.unlock(null)
    }
}

/** The override lane's state when asked: the size of its stored file, read by [task]. */
fun CourseOverrideFields.load(task: OverrideFileSizeTask): () -> Any? = { kotlinx.coroutines.runBlocking { task() } }

/**
 * Queues [overrides], each replacing the queued override of its key (in its place) or appended,
 * all with one new sequence; an override without a key is left out, and one of a kind that does
 * not sync removes its key from the queue (as [PendingOverrideMerger] does with a rejected edit).
 */
class UpsertOverridesBlock(private val overrides: List<PendingCourseOverride>, private val syncer: CourseOverrideSyncer) :
    (List<PendingCourseOverride>) -> List<PendingCourseOverride> {
    override fun invoke(queued: List<PendingCourseOverride>): List<PendingCourseOverride> {
        val byKey = LinkedHashMap<String, PendingCourseOverride>()
        for (item in queued) byKey[item.key ?: ""] = item
        val seq = syncer.syncState.nextSeq(queued)
        for (override in overrides) {
            val key = override.key ?: continue
            if (syncer.localSource(override.colorHex != null)) {
                byKey[key] = override.copy(seq = seq)
            } else {
                byKey.remove(key)
                synchronized(syncer.syncState) { syncer.syncState.removedSeqs[key] = seq }
            }
        }
        return byKey.values.toList()
    }
}

/** Drops the queued overrides of a kind that no longer syncs (the sync start's clean-up). */
class DropUnsyncedOverrides(private val syncer: CourseOverrideSyncer) :
    (List<PendingCourseOverride>) -> List<PendingCourseOverride> {
    override fun invoke(overrides: List<PendingCourseOverride>): List<PendingCourseOverride> =
        overrides.filter { syncer.localSource(it.colorHex != null) }
}

/**
 * An override's term-reset key: "term_resets/" + the semester of its course, else the semester
 * [lookup] holds for its Moodle id; null when neither is known.
 */
class OverrideResetPath(private val lookup: Map<String?, String?>) : (PendingCourseOverride) -> String? {
    override fun invoke(pendingCourseOverride: PendingCourseOverride): String? {
        val semester = CourseOverrideUtils.toSemesterCourse(pendingCourseOverride)?.semester
            ?: lookup[pendingCourseOverride.moodleId]
            ?: return null
        return "term_resets/$semester"
    }
}

/** Whether an override of the kind a colour [msg] (non-null) or a name (null) stands for is kept. */
class OverrideKindFilter(private val coursesSync: CourseOverrideSyncer, private val msg: String?) : () -> Boolean {
    override fun invoke(): Boolean = coursesSync.localSource(msg != null)
}

/** The overrides queued in [owner]'s channel, oldest first. */
class QueuedOverridesTask(private val owner: CourseOverrideSyncer) : suspend () -> List<PendingCourseOverride> {
    override suspend fun invoke(): List<PendingCourseOverride> = owner.runner.loadAll()
}
