package unnamed

import android.util.Log
import org.landevia.app.tigerduck.data.cache.DataCacheStore
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import unnamed.SyncOutcome as SyncResult
import kotlinx.coroutines.CoroutineScope as SyncScope
import unnamed.AuthSession2 as AuthSession
import unnamed.EntryDispatcher as ClubEntryDispatcher
import unnamed.SignInCoordinator5 as CourseChangeNotifier
import unnamed.SyncRunner as SynchronizationRunner
import unnamed.ConflictDetector as CourseReminderScheduler
import unnamed.HomeViewModel2 as CoursesSync
import unnamed.SyncContributor as HomeViewModel2
import unnamed.CacheHolder2 as Notifier
import unnamed.CourseSync as StudentProfileSync

class SyncManager(
    settings: AppPreferences,
    signInCache: CourseCache,
    dataCache: DataCacheStore,
    authSession: AuthSession,
    signInController: SignInController,
    alertStore: AlertStore,
    entryDispatcher: ClubEntryDispatcher,
    courseAddSyncer: CourseAddSyncer,
    courseDeleteSync: CourseDeleteSync,
    notifier: CourseChangeNotifier,
    syncRunner: SynchronizationRunner,
    scheduler: CourseReminderScheduler,
    notificationSyncManager: NotificationSyncManager,
    scope: SyncScope,
    private val assignmentsSync: AssignmentsSync,
    timetableSync: TimetableSync,
    private val courseColorsSync: CourseColorsSync,
    courseNamesSync: CourseNamesSync,
    private val coursesSync: CoursesSync,
    private val timetableNotifier: Notifier,
    studentProfileSync: StudentProfileSync,
    clubSync: ClubSubscriptionsSync,
) {
    private val drainEntries: suspend (SignIn) -> Any? = entryDispatcher::drain

    private val accountStep = SyncRepository(
        sessionStore = settings,
        signInState = signInCache,
        dataCache = dataCache,
        options = authSession,
        ioDispatcher = alertStore::fetchFullSync,
        backgroundDispatcher = signInController::attemptRelogin,
        courseRepository = courseAddSyncer,
        accountTracker = notifier,
        notifier = clubSync,
    )

    private val sharedStep = HomeSyncDelegate(
        appState = settings,
        signInHolder = signInCache,
        cache = dataCache,
        authSession = authSession,
        shouldSync = alertStore::fetchFullSync,
        rateLimit = courseDeleteSync,
        syncRepository = accountStep,
        notifier = notifier,
        phase = syncRunner,
        scheduler = scheduler,
        mediator = notificationSyncManager,
        scope = scope,
        backgroundSync = clubSync,
    )

    private var head: SyncNode? = null
    private val lock = Any()
    private val nodes = mutableListOf<SyncNode>()
    private val activeCount = AtomicInteger()

    private val syncContributors: List<HomeViewModel2> =
        listOf(
            studentProfileSync, assignmentsSync, timetableSync,
            courseColorsSync, courseNamesSync, coursesSync,
        )

    suspend fun sharedSync(
        kind: Importance,
        signIn: SignIn,
        importInc: SyncHint? = null,
        steps: suspend SyncContext.() -> Unit = {},
        onFail: suspend (Throwable) -> Unit = {},
    ): SyncResult? {
        while (true) {
            val me: SyncNode
            val owner: Boolean
            synchronized(lock) {
                // Callers are matched by sign-in identity (===) and kind, so concurrent requests
                // for one sign-in and kind share a single run, and each caller applies only its
                // own steps.
                val existing = nodes.firstOrNull { it.user === signIn && it.source == kind }
                owner = existing == null
                me = existing
                    ?: run {
                        // A new run for a sign-in is chained behind that sign-in's latest node, or
                        // the head if it belongs to the same sign-in, so runs for one sign-in
                        // happen one after another.
                        val pred = nodes.lastOrNull { it.user === signIn }
                            ?: head?.takeIf { it.user === signIn }
                        SyncNode(signIn, kind, pred).also {
                            if (pred == null) { head = it } else nodes += it
                        }
                    }
            }
            if (!owner) {
                // A null result means the owning run was cancelled or ended without a result, so
                // loop and look again, possibly becoming the owner this time.
                val r = trackActive { me.deferred.await() } ?: continue
                // SKIPPED and FAILED results carry no context, so a joined caller's steps and
                // onFail never run for them.
                val ctx = r.ctx ?: return r.result
                return try {
                    steps(ctx)
                    SyncResult.SYNCED
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("HomeViewModel", "[Sync] the steps after a shared sync failed: ${errorSummary(e)}")
                    SyncResult.FAILED
                }
            }
            if (!me.finished) drain(me)
            return runSync(me, kind, signIn, importInc, steps, onFail)
        }
    }

    suspend fun drain(start: SyncNode) {
        var node = start
        try {
            while (true) {
                val pred = synchronized(lock) { node.previous } ?: break
                trackActive { pred.deferred.await() }
                synchronized(lock) {
                    // The link is rewritten only if it still points at the awaited node. A
                    // finished predecessor is dropped, and an unfinished one is skipped over to
                    // its own predecessor.
                    if (node.previous === pred) node.previous = if (pred.finished) null else pred.previous
                }
            }
        } catch (e: CancellationException) {
            // Completing with null on cancellation sends waiters round the loop instead of leaving
            // them suspended forever.
            finish(node, null)
            throw e
        }
        synchronized(lock) {
            nodes.remove(node)
            node.finished = true
            val h = head
            if (h == null || h.user == null || h.user === node.user) head = node
        }
    }

    fun finish(m: SyncNode, r: SyncResult?, ctx: SyncContext? = null) {
        synchronized(lock) {
            if (head === m) head = null
            nodes.remove(m)
        }
        m.deferred.complete(r?.let { SyncResultHolder(it, ctx) })
    }

    suspend fun runSync(
        me: SyncNode,
        kind: Importance,
        signIn: SignIn,
        importInc: SyncHint?,
        steps: suspend SyncContext.() -> Unit,
        onFail: suspend (Throwable) -> Unit,
    ): SyncResult = try {
        executeSync(me, kind, signIn, importInc, steps, onFail)
    } finally {
        // This call releases waiters when executeSync is cancelled or throws before it has
        // finished the node.
        finish(me, null)
    }

    suspend fun executeSync(
        me: SyncNode,
        kind: Importance,
        signIn: SignIn,
        importInc: SyncHint?,
        steps: suspend SyncContext.() -> Unit,
        onFail: suspend (Throwable) -> Unit,
    ): SyncResult {
        val step = when (kind) {
            Importance.FOREGROUND -> sharedStep
            Importance.BACKGROUND -> accountStep
        }
        return if (!step.shouldSync()) {
            // Skipping finishes the node too, so joined callers also get SKIPPED, and
            // beginSync/endSync are never called.
            finish(me, SyncResult.SKIPPED)
            SyncResult.SKIPPED
        } else {
            val token = step.beginSync()
            try {
                drainEntries(signIn)
                val now = step.startTime()
                val previousCompletedSheets = step.fetch(signIn, token)
                step.store(previousCompletedSheets, signIn)
                val ctx = SyncContext(
                    previousCompletedSheets, signIn, kind,
                    step.options(), importInc, token, step.snapshot(), timetableNotifier, now,
                )
                // Contributors run in list order. refreshTargets reads this map with getValue, so
                // assignments, courses and course colors must stay in the list.
                val didRun = syncContributors.associateWith { it.emitValue(ctx) }
                step.refresh(ctx, refreshTargets(ctx, didRun))
                step.applyChanges(ctx)
                step.persist(ctx)
                step.commit()
                // Waiters are released here with the context, before afterSync and the caller's
                // steps, so joined callers run their own steps on the same context without waiting
                // for those.
                finish(me, SyncResult.SYNCED, ctx)
                step.afterSync(ctx)
                steps(ctx)
                SyncResult.SYNCED
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure after the sign-in stopped being current is reported as SKIPPED,
                // without onSyncFailed or onFail.
                if (signIn.isCurrent()) {
                    step.onSyncFailed()
                    finish(me, SyncResult.FAILED)
                    onFail(e)
                    Log.w("HomeViewModel", "[Sync] override sync failed: ${errorSummary(e)}")
                    SyncResult.FAILED
                } else {
                    finish(me, SyncResult.SKIPPED)
                    SyncResult.SKIPPED
                }
            } finally {
                step.endSync(token)
            }
        }
    }

    suspend fun <T> trackActive(block: suspend () -> T): T {
        activeCount.incrementAndGet()
        // The count drops even when the wait is cancelled.
        try { return block() } finally { activeCount.decrementAndGet() }
    }

    fun refreshTargets(
        ctx: SyncContext,
        didRun: Map<HomeViewModel2, Boolean>,
    ): Set<String> {
        val ass = didRun.getValue(assignmentsSync)
        val crs = didRun.getValue(coursesSync)
        // course colors and names are refreshed only when the fetched items are empty
        // or the course colors sync ran
        val colors = ctx.options.isEnabled(CodecProfile.COURSE_COLORS)
        val names = ctx.options.isEnabled(CodecProfile.COURSE_NAMES)
        val firstCourses = ctx.fetched.items.isEmpty()
        val aliases = didRun.getValue(courseColorsSync)
        val refreshCourseMeta = firstCourses || aliases
        // For example, with colors enabled, names disabled, empty fetched items, assignments run
        // and courses not run, the result is {assignments, course_colors}.
        return buildSet {
            if (ass) add("assignments")
            if (crs) add("courses")
            if (colors && refreshCourseMeta) add("course_colors")
            if (names && refreshCourseMeta) add("course_names")
        }
    }

    /**
     * A sync started by [trigger] for [signIn]: the background worker's run is a BACKGROUND one,
     * and [onSynced] runs once the sync went through.
     */
    suspend fun sync(trigger: SyncTrigger, signIn: SignIn, onSynced: suspend () -> Unit): SyncResult? {
        val kind = when (trigger) {
            SyncTrigger.BACKGROUND -> Importance.BACKGROUND
        }
        return sharedSync(kind, signIn, steps = { onSynced() })
    }
}

/**
 * One requested run of the sync manager: for [user] and of kind [source], chained behind
 * [previous] (the run before it for the same sign-in). Callers of the same sign-in and kind share
 * it and wait on [deferred], which completes with the run's result and context (null when it was
 * cancelled or ended without one); [finished] is set once its predecessors have drained.
 */
class SyncNode(
    @JvmField val user: SignIn?,
    @JvmField val source: Importance,
    @JvmField var previous: SyncNode?,
) {
    @JvmField val deferred = CompletableDeferred<SyncResultHolder?>()
    @JvmField var finished = false
}

/** What a finished run hands to the callers that joined it: its result and, when it synced, its context. */
class SyncResultHolder(@JvmField val result: SyncResult, @JvmField val ctx: SyncContext?)

/** A failure as the sync log shows it: its message, or its class name when it has none. */
private fun errorSummary(error: Throwable): String = ThrowableMessage.describe(error)

/** The backend's full sync (GET sync/full) for [signIn]: the sync API's mode 0 request. */
private suspend fun AlertStore.fetchFullSync(signIn: SignIn): Any = SyncRequestCoroutine(this, signIn, 0).run()

/** Signs [signIn] in again without asking: restores or refreshes its school session. */
private suspend fun SignInController.attemptRelogin(signIn: SignIn): Boolean = signInSilently(signIn)

// The parts of a sync run that TimetableSync and CourseColorsSync (Java) hand their emitValue on to.

/**
 * Brings the hidden (ignored) course keys in line with the fetched document, when courses are
 * among the run's tables and the sign-in is current.
 */
suspend fun TimetableSync.runIgnoredCoursesPart(context: SyncContext): Boolean {
    if (!context.options.isEnabled(CodecProfile.COURSES)) return false
    if (!context.signIn.isCurrent()) return false
    courseSyncRepository.reconcileIgnores(context.fetched, context.signIn)
    context.synced += CodecProfile.COURSES
    return true
}

/**
 * Runs the course-override channel (custom colours and name aliases) for the sign-in when course
 * colours or names are among the run's tables, then redraws the widgets from the cache.
 */
suspend fun CourseColorsSync.runCourseOverridesPart(context: SyncContext): Boolean {
    val colors = context.options.isEnabled(CodecProfile.COURSE_COLORS) && prefs.shouldSyncCourseColors()
    val names = context.options.isEnabled(CodecProfile.COURSE_NAMES) && prefs.shouldSyncCourseNames()
    if (!colors && !names) return false
    if (!context.signIn.isCurrent()) return false
    calendar.fetchProfile(context.signIn)
    if (colors) context.synced += CodecProfile.COURSE_COLORS
    if (names) context.synced += CodecProfile.COURSE_NAMES
    syncRunner.update()
    return true
}
