package unnamed

import org.landevia.app.tigerduck.data.cache.CourseSync as CourseSyncHandle
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The steps of one sync run, under the names SyncManager.executeSync calls them, in that order:
 * shouldSync, beginSync, startTime, fetch, store, options/snapshot (read into the [SyncContext]),
 * refresh, applyChanges, persist, commit, afterSync; onSyncFailed on failure; endSync always.
 * [SharedSyncStep] (the foreground kind) and [syncRepo] (the background kind) hand each step on
 * to their own members.
 */
interface SyncSteps {
    suspend fun shouldSync(): Boolean
    fun beginSync(): CourseSyncHandle
    suspend fun startTime(): Long
    suspend fun fetch(signIn: SignIn, token: CourseSyncHandle): PendingRequest2
    suspend fun store(fetched: PendingRequest2, signIn: SignIn)
    fun options(): Set<*>
    fun snapshot(): Any?
    fun refresh(ctx: SyncContext, targets: Set<String>)
    fun applyChanges(ctx: SyncContext)
    fun persist(ctx: SyncContext)
    fun commit()
    fun afterSync(ctx: SyncContext)
    fun onSyncFailed()
    fun endSync(token: CourseSyncHandle)
}

/** The foreground (Home) steps, under HomeSyncDelegate's names. */
interface SharedSyncStep : SyncSteps {
    suspend fun checkSignedIn(): Boolean
    fun getSyncHandle(): CourseSyncHandle
    suspend fun syncStamp(): Long
    suspend fun startFetch(signIn: SignIn, sync: CourseSyncHandle): Any?
    suspend fun saveAssignments(request: PendingRequest2, signIn: SignIn)
    fun enabledTables(): LinkedHashSet<String>
    fun state(): Any?
    fun applyAssignments(context: SyncContext, extraTables: TableSet)
    fun scheduleSync(context: SyncContext)
    fun writeSignIn(context: SyncContext)
    fun onBackendReady()
    fun clearSession(context: SyncContext)
    fun onBackendFailed()
    fun removeSync(sync: CourseSyncHandle)

    override suspend fun shouldSync(): Boolean = checkSignedIn()
    override fun beginSync(): CourseSyncHandle = getSyncHandle()
    override suspend fun startTime(): Long = syncStamp()
    override suspend fun fetch(signIn: SignIn, token: CourseSyncHandle): PendingRequest2 =
        startFetch(signIn, token) as PendingRequest2
    override suspend fun store(fetched: PendingRequest2, signIn: SignIn) = saveAssignments(fetched, signIn)
    override fun options(): Set<*> = enabledTables()
    override fun snapshot(): Any? = state()
    override fun refresh(ctx: SyncContext, targets: Set<String>) = applyAssignments(ctx, targets)
    override fun applyChanges(ctx: SyncContext) = scheduleSync(ctx)
    override fun persist(ctx: SyncContext) = writeSignIn(ctx)
    override fun commit() = onBackendReady()
    override fun afterSync(ctx: SyncContext) = clearSession(ctx)
    override fun onSyncFailed() = onBackendFailed()
    override fun endSync(token: CourseSyncHandle) = removeSync(token)
}

/** The table names a sync run adds to the stored ones. */
typealias TableSet = Set<String>

/**
 * The background (account) steps, under SyncRepository's names. The account step has no table
 * refresh of its own.
 */
interface syncRepo : SyncSteps {
    suspend fun resetSource(): Boolean
    fun currentCourseSync(): CourseSyncHandle
    suspend fun remoteVersion(): Long
    suspend fun syncCourses(signIn: SignIn, sync: CourseSyncHandle): Any?
    fun enabledSources(): Set<*>
    fun syncSignal(): Any?
    fun useBackendSource()
    fun useLocalSource()
    fun removeCourseSync(sync: CourseSyncHandle)
    suspend fun saveResult(result: PendingRequest2, signIn: SignIn)
    fun onTaskFailed(task: SyncContext, error: TableSet)
    fun onTaskFinished(task: SyncContext)
    fun onTaskQueued(task: SyncContext)
    fun onTaskStarted(task: SyncContext)

    override suspend fun shouldSync(): Boolean = resetSource()
    override fun beginSync(): CourseSyncHandle = currentCourseSync()
    override suspend fun startTime(): Long = remoteVersion()
    override suspend fun fetch(signIn: SignIn, token: CourseSyncHandle): PendingRequest2 =
        syncCourses(signIn, token) as PendingRequest2
    override fun options(): Set<*> = enabledSources()
    override fun snapshot(): Any? = syncSignal()
    override fun commit() = useBackendSource()
    override fun onSyncFailed() = useLocalSource()
    override fun endSync(token: CourseSyncHandle) = removeCourseSync(token)
    // The per-context steps, matched to SharedSyncStep's by what each does: store saves the
    // fetched courses; refresh has no tables of its own here; applyChanges launches the club
    // notifier as scheduleSync does; persist has no Home state to write; afterSync hands the
    // sign-in to the coordinator as clearSession does.
    override suspend fun store(fetched: PendingRequest2, signIn: SignIn) = saveResult(fetched, signIn)
    override fun refresh(ctx: SyncContext, targets: Set<String>) = onTaskFailed(ctx, targets)
    override fun applyChanges(ctx: SyncContext) = onTaskFinished(ctx)
    override fun persist(ctx: SyncContext) = onTaskQueued(ctx)
    override fun afterSync(ctx: SyncContext) = onTaskStarted(ctx)
}

/** What a sync run fetched: the items it brought (empty on a first run). */
interface PendingRequest2 {
    val items: Collection<*>
}

/** A caller's hint for the run it asks for; SyncManager hands it into the [SyncContext]. */
interface SyncHint

/** The synced tables, each under the name the enabled-table set holds. */
enum class CodecProfile(val key: String) {
    COURSES("courses"),
    ASSIGNMENTS("assignments"),
    COURSE_COLORS("course_colors"),
    COURSE_NAMES("course_names"),
    COURSE_ITEMS("course_items"),
    COURSE_EVENTS("course_events"),
    BLOCKED_CALENDAR_KEYS("blocked_calendar_keys"),
}

/** Whether [profile]'s table is among these enabled tables. */
fun Set<*>.isEnabled(profile: CodecProfile): Boolean = profile.key in this

/**
 * One sync run as its contributors see it: what was [fetched] for [signIn], the run's
 * [importance], the enabled tables ([options]), the caller's [hint], the run's course-sync
 * [sync] handle, the step's [snapshot] and the timetable [notifier].
 */
class SyncContext(
    @JvmField val fetched: PendingRequest2,
    @JvmField val signIn: SignIn,
    @JvmField val importance: Importance,
    @JvmField val options: Set<*>,
    @JvmField val hint: SyncHint?,
    @JvmField val sync: CourseSyncHandle,
    @JvmField val snapshot: Any?,
    @JvmField val notifier: CacheHolder2,
    /**
     * The run's generation: the step's start stamp ([SyncSteps.startTime]) the run began with, so
     * work a run leaves behind can tell which run it came from.
     */
    @JvmField val generation: Long = 0L,
) {
    /** The run this context belongs to, told apart by its [generation]. */
    val request: SyncRun get() = SyncRun(generation)

    /** What was fetched, under the name the course contributors read it. */
    val payload: PendingRequest2 get() = fetched

    /** The enabled tables, under the name the course contributors read them. */
    val flags: Set<*> get() = options

    /** The synced tables that are enabled in this run. */
    val kinds: Set<CodecProfile> get() = CodecProfile.entries.filterTo(LinkedHashSet()) { options.isEnabled(it) }

    /** [kinds], under the name the event contributor reads them. */
    val profiles: Set<CodecProfile> get() = kinds

    /**
     * The synced tables this run has already synced; a contributor that syncs a table adds it,
     * and the ones after it skip that table. Empty when the run starts.
     */
    @JvmField val synced: MutableSet<CodecProfile> = LinkedHashSet()

    /** Which synced tables this run covers: those enabled in [options]. */
    val predicate: ProfileFilter get() = ProfileFilter(options)
}

/** One sync run as the steps tell it apart: by its [generation] (see [SyncContext.generation]). */
class SyncRun(@JvmField val generation: Long) {
    /** [generation], under the name the account step reads it. */
    val id: Long get() = generation
}

/** Matches the synced tables that are enabled in [enabled] (a run's enabled-table set). */
class ProfileFilter(private val enabled: Set<*>) {
    fun matches(profile: CodecProfile): Boolean = enabled.isEnabled(profile)
}

/** A part of the sync run that contributes its own data; true when it ran. */
interface SyncContributor {
    suspend fun emitValue(context: SyncContext): Boolean
}

/** The outbox is drained before a run: every channel sends what it holds for [signIn]. */
suspend fun EntryDispatcher.drain(signIn: SignIn): Any? {
    dispatchCurrent(signIn)
    return Unit
}

/** The foreground step's fetch: the backend's full sync for a sign-in. */
typealias WaitingGateFunction = suspend (SignIn) -> Any?

/** A step the account sync hands a sign-in to (the full sync fetch, the silent re-sign-in). */
typealias WorkDispatcher = suspend (SignIn) -> Any?
