package unnamed

import unnamed.AppPreferences as SessionStore
import unnamed.CourseCache as SignInState
import unnamed.AuthSession2 as SyncOptions
import unnamed.CourseAddSyncer as CourseStore
import unnamed.SignInCoordinator5 as AccountTracker
import unnamed.ClubSubscriptionsSync as CourseNotifier
import org.landevia.app.tigerduck.data.cache.CourseSync as CourseSyncHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.LinkedHashSet
import unnamed.AppPreferences.DataSource
import unnamed.SignInState as SignalStream
import unnamed.SyncContext as SyncTask
import unnamed.PendingRequest2 as SyncResult
import unnamed.TableSet as SyncError
import unnamed.AccountFetchBlock as SuspendTask
import org.landevia.app.tigerduck.auth.NotSignedInException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SyncRepository(
    @JvmField val sessionStore: SessionStore,
    @JvmField val signInState: SignInState,
    @JvmField val dataCache: DataCache,
    options: SyncOptions,
    @JvmField val ioDispatcher: WorkDispatcher?,
    @JvmField val backgroundDispatcher: WorkDispatcher?,
    @JvmField val courseRepository: CourseStore,
    @JvmField val accountTracker: AccountTracker,
    @JvmField val notifier: CourseNotifier?,
) : syncRepo {

    companion object {
        // Touches the dependencies' static state so their classes are initialized with this one.
        init {
            val flags = CourseStore.FLAGS
            val companion = DataCache.Companion
            val enabled = SignInState.ENABLED
            val defaultSources = SessionStore.DEFAULT_SOURCES
        }
    }

    /** The foreground passes' generation counter (see [fetchStamp]); 0 before the first pass. */
    private val stamp = MutableStateFlow(0L)

    /**
     * Stamps the start of a foreground pass (Home's startTime): the counter goes one up and its
     * new value is that pass's generation.
     */
    fun fetchStamp(): StateFlow<Long> {
        stamp.update { it + 1 }
        return stamp
    }

    /**
     * The club refresh a foreground pass leaves running in the background: the followed clubs'
     * sync for the current sign-in (which refreshes the club feeds when the list changed). A pass
     * that a newer one has already replaced does nothing.
     */
    suspend fun refreshClubAnnouncements(generation: Long) {
        if (generation != stamp.value) return
        val signIn = accountTracker.currentSignIn.value ?: return
        notifier?.requestSync(signIn)
    }

    override fun syncSignal(): SignalStream = signInState.signal()

    /**
     * The sync runs on backgroundDispatcher, which may be null.
     */
    override suspend fun syncCourses(signIn: SignIn, sync: CourseSyncHandle): Any? {
        return SyncRunner.runSync(signIn, backgroundDispatcher, SuspendTask(sync, this, null, 9.toByte()))
    }

    override suspend fun remoteVersion(): Long {
        // Always reports 0, whatever the remote holds.
        return 0L
    }

    override fun useBackendSource() {
        sessionStore.setSource(DataSource.BACKEND)
    }

    override fun onTaskFailed(task: SyncTask, error: SyncError) {
    }

    override fun enabledSources(): LinkedHashSet<*> {
        return SessionSources.collect(sessionStore)
    }

    /**
     * Nothing is sent when no notifier is set. The notification is launched on the notifier's
     * scope, so this returns without waiting for it.
     */
    override fun onTaskFinished(task: SyncTask) {
        val notifier = this.notifier
        if (notifier != null) {
            val signIn = task.signIn
            val courseId = task.course.id
            notifier.scope.launch(
                block = NotifyTask(notifier, courseId, signIn, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun useLocalSource() {
        sessionStore.setSource(DataSource.LOCAL)
    }

    override fun onTaskStarted(task: SyncTask) {
        // The task's sign-in is recorded as soon as the task starts.
        accountTracker.track(task.signIn)
    }

    override fun currentCourseSync(): CourseSyncHandle {
        return dataCache.currentCourseSync()
    }

    override suspend fun saveResult(result: SyncResult, signIn: SignIn) {
        courseRepository.save(result.courses, signIn)
    }

    /**
     * True while the student is signed in with cloud sync on; otherwise the source is set to NONE
     * and the run is skipped.
     */
    override suspend fun resetSource(): Boolean {
        if (signInState.signal() == SignalStream.SIGNED_IN && sessionStore.isSyncEnabled()) return true
        sessionStore.setSource(DataSource.NONE)
        return false
    }

    override fun onTaskQueued(task: SyncTask) {
    }

    /**
     * Removes the sync only from dataCache.courseSyncs.
     */
    override fun removeCourseSync(sync: CourseSyncHandle) {
        dataCache.courseSyncs.remove(sync)
    }

    /** The run a task belongs to, under the name this step reads it. */
    private val SyncTask.course: SyncRun get() = request

    /** The fetched courses of a sync/full snapshot (none for any other result). */
    private val SyncResult.courses: List<CourseRecord> get() = (this as? CourseSyncData)?.courses.orEmpty()

    /** Saving fetched courses: the pending adds are brought in line with them. */
    private suspend fun CourseStore.save(courses: List<CourseRecord>, signIn: SignIn) = filterPending(courses, signIn)

    /**
     * Runs the account step's [block] for [signIn]. When it fails because the session is no longer
     * signed in, [reSignIn] (the silent re-sign-in, when there is one) runs for the sign-in and the
     * block runs once more; a second failure is the caller's.
     */
    private suspend fun SyncRunner.Companion.runSync(signIn: SignIn, reSignIn: WorkDispatcher?, block: SuspendTask): Any? =
        try {
            block(signIn)
        } catch (error: NotSignedInException) {
            if (reSignIn == null) throw error
            reSignIn(signIn)
            block(signIn)
        }
}

/**
 * The account step's fetch (kind 9 of the merged sync-task lambda, split out): marks the course
 * sync as fetching, then runs the repository's full-sync fetch ([SyncRepository.ioDispatcher]) for
 * the sign-in and hands on what it fetched.
 */
internal class AccountFetchBlock(
    private val sync: CourseSyncHandle,
    private val repository: SyncRepository,
    completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend operator fun invoke(signIn: SignIn): Any? {
        check(kind == 9.toByte()) { "unknown account sync step $kind" }
        sync.fetching()
        val fetch = checkNotNull(repository.ioDispatcher) { "the account sync has no fetch" }
        return fetch(signIn)
    }
}

/**
 * The followed-clubs sync the account step starts when a task finishes, launched on the
 * notifier's own scope: the notifier's queued sync for the task's sign-in (as Home's pass does
 * through the same ClubSubscriptionsSync). The course id is not needed by it.
 */
internal class NotifyTask(
    private val notifier: CourseNotifier,
    private val courseId: Any?,
    private val signIn: SignIn,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.requestSync(signIn)
    }
}
