/*
 * Runs one background sync pass over three jobs (timetable, courses, assignments), each run when
 * its interval has passed since its stored stamp, or forced by a push trigger, a retry or a newly
 * started term. The sign-in read at the start is checked at each stage, and the run stops quietly
 * once it is no longer current, so stamps and cache writes never land for a different sign-in. Any
 * due job leads to a widget refresh. A failed course or assignment job asks WorkManager for a
 * retry, within limits. The companion schedules the periodic run, and the private helpers adapt
 * the account API and repositories to the shapes the worker calls.
 */
package org.landevia.app.tigerduck.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import kotlin.time.toJavaDuration
import androidx.work.WorkerParameters
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.clock.AppClock
import unnamed.AcademicCalendarRepository
import unnamed.AppPreferences
import unnamed.AssignmentDiff
import unnamed.AccountApiRepository as AssignmentSource
import unnamed.AuthSession2
import unnamed.ClassRefreshController
import unnamed.ClassroomStore
import unnamed.CourseRepository2
import unnamed.CourseStore
import unnamed.CourseSyncer2
import unnamed.GradeRules
import unnamed.NotificationSyncManager
import unnamed.ScopeContexts
import unnamed.SearchStore
import unnamed.SemesterCatalog
import unnamed.SignInController
import unnamed.SyncIntervals
import unnamed.SyncManager
import unnamed.SyncRunner
import unnamed.SyncTrigger
import unnamed.createScope
import unnamed.isSyncDue
import unnamed.logFailure
import unnamed.refreshWidgets
import unnamed.ActionFunction
import unnamed.getAssignments
import unnamed.getUpcomingAssignments
import org.landevia.app.tigerduck.network.withFreshSession
import org.landevia.app.tigerduck.network.fetchCourses
import org.landevia.app.tigerduck.network.fetchAssignmentSnapshot
import unnamed.AssignmentBundle
import kotlin.coroutines.Continuation

/**
 * Dependencies are passed in through the constructor. Only accountRepository has a default, built
 * over the same dataCache with a background scope and the assignment source wrapped as an
 * ActionFunction.
 */
class BackgroundSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    val credentials: SignInController,
    val network: NetworkClient,
    val session: GradeRules,
    val semesterCatalog: SemesterCatalog,
    val dataCache: DataCache,
    val alertRepository: ClassroomStore,
    val settingsProvider: ClassRefreshController,
    val preferences: AppPreferences,
    val notifier: SyncRunner,
    assignmentSource: AssignmentSource,
    val sessionHolder: AuthSession2,
    val syncState: SearchStore,
    val changeDetector: NotificationSyncManager,
    val connectivityMonitor: CourseStore,
    val termProvider: AcademicCalendarRepository,
    val courseRepository: CourseSyncer2,
    val timetableSyncer: SyncManager,
    val accountRepository: CourseRepository2 =
        CourseRepository2(
            null,
            createScope(ScopeContexts.BACKGROUND),
            dataCache,
            assignmentSource.load(),
        ),
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Captured once, so every later isCurrent, ifCurrent and writeIfCurrent check compares
        // against the sign-in this run started for.
        val signIn = sessionHolder.accounts.signInState.getCurrent()
        val username = credentials.credentials.getUsername()
        val password = credentials.credentials.getPassword()
        // With no usable credentials there is nothing to sync, and returning success rather than
        // retry keeps WorkManager from re-running a signed-out pass.
        if (username == null || username.isBlank() ||
            password == null || password.isBlank()
        ) {
            return Result.success()
        }

        // Periodic runs carry no input data, so a missing or non-Boolean "triggered" value counts
        // as a normal scheduled run.
        val triggeredByPush = inputData.keyValueMap["triggered"] as? Boolean ?: false
        if (triggeredByPush) {
            // A pushed sync must not be answered from cached responses
            synchronized(network.loginCache.lock) { network.loginCache.entries.clear() }
            // Each cache is cleared under its own lock, so a concurrent reader never sees it
            // half-cleared.
            synchronized(network.profileCache.lock) { network.profileCache.entries.clear() }
            synchronized(session.cache.lock) { session.cache.entries.clear() }
        }

        // One timestamp serves as the stamp for all three jobs, so each stamp records when this
        // pass started.
        val now = System.currentTimeMillis()
        val timetableDue =
            triggeredByPush ||
                isSyncDue(preferences.syncTimes.lastTimetableSync.read(), now, REPEAT_INTERVAL)
        if (timetableDue) {
            syncInBackground(signIn)
            // A false result means the sign-in changed during the timetable sync, and the course
            // and assignment jobs are skipped rather than run for it.
            if (!preferences.syncTimes.lastTimetableSync.writeIfCurrent(now, signIn)) {
                return Result.success()
            }
        }

        // A retry, like a push, forces the course and assignment jobs even when their intervals
        // have not passed.
        val isRetry = runAttemptCount > 0
        val today = AppClock.localDateTime().toLocalDate()
        val term = termProvider.getCalendar().termOn(today)
        val coursesDue =
            if (!triggeredByPush && !isRetry) {
                val lastSemester = preferences.syncTimes.lastCourseSemester.read()
                // A term that has started and was not synced yet is always due
                if (term == null || today.isBefore(term.startDate) || lastSemester == term.id) {
                    // A null interval means this job is never due by time alone, only through a
                    // push, a retry or a new term.
                    val interval = SyncIntervals.COURSES
                    interval != null &&
                        isSyncDue(preferences.syncTimes.lastCourseSync.read(), now, interval)
                } else {
                    true
                }
            } else {
                true
            }
        val assignmentsDue =
            if (!triggeredByPush && !isRetry) {
                val interval = SyncIntervals.ASSIGNMENTS
                interval != null &&
                    isSyncDue(preferences.assignmentState.lastSyncedAt.value, now, interval)
            } else {
                true
            }

        // A job that is not due counts as succeeded, so it never causes a retry.
        val coursesOk = if (!coursesDue) true else refreshCourses(username, password, signIn)
        if (!signIn.isCurrent()) return Result.success()
        // ifCurrent yields null when the sign-in has ended, which ends the run. The semester stamp
        // is null while no term has started, so the first day of a term still reads as a new
        // semester.
        if (coursesDue && coursesOk &&
            signIn.ifCurrent<Unit> {
                preferences.syncTimes.lastCourseSync.writeIfCurrent(now, signIn)
                preferences.syncTimes.lastCourseSemester.writeIfCurrent(
                    term?.takeUnless { today.isBefore(it.startDate) }?.id,
                    signIn,
                )
                Unit
            } == null
        ) {
            return Result.success()
        }

        val assignmentsOk =
            if (!assignmentsDue) {
                true
            } else if (!triggeredByPush) {
                refreshAssignments()
            } else {
                // Only a push-triggered refresh is wrapped in withFreshSession.
                network.withFreshSession { refreshAssignments() }
            }
        if (!signIn.isCurrent()) return Result.success()
        // A finished assignment refresh is stamped, as the courses' is, for the sign-in it ran for.
        if (assignmentsDue && assignmentsOk) preferences.assignmentState.write(now, signIn)

        // Widgets are refreshed whenever any job ran, even one that failed.
        if (timetableDue || coursesDue || assignmentsDue) {
            refreshWidgets(
                signIn,
                { dataCache.getAssignments() },
                { dataCache.getUpcomingAssignments() },
                { applicationContext },
            )
        }

        if (coursesOk && assignmentsOk) return Result.success()
        val attempts = runAttemptCount
        // Push-triggered runs retry only while runAttemptCount is 0, 1 or 2, and the fourth
        // attempt ends in success. Scheduled runs keep retrying until connectivityMonitor reports
        // the sync as blocked.
        return if (!connectivityMonitor.isSyncBlocked() && (!triggeredByPush || attempts < 3)) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    /**
     * The chain is: courses, then the assignment snapshot on the IO dispatcher, then a diff
     * against the cache, then details for the changes, then notification, then reminders. A null
     * at any step means nothing to do and returns true. Only a thrown or reported failure returns
     * false.
     */
    suspend fun refreshAssignments(): Boolean {
        try {
            val courses = network.fetchCourses()
            val snapshot =
                withContext(Dispatchers.IO) { network.fetchAssignmentSnapshot(courses) }
                    ?: return true
            val cached = dataCache.getAssignments()
            val changes = AssignmentDiff.diff(snapshot.assignments, cached) ?: return true
            val updated = network.fetchAssignmentDetails(changes, snapshot) ?: return true
            var failure: Exception? = null
            // The callback only records the error, and the rethrow sends it through the same
            // logging and false result as a thrown one.
            accountRepository.notifyNewAssignments(updated, snapshot.signIn) { failure = it }
            failure?.let { throw it }
            // Reminders are rebuilt from the cache, which fetchAssignmentDetails has just
            // replaced, so new assignments are included.
            if (preferences.remindersEnabled()) {
                alertRepository.scheduleReminders(
                    dataCache.getUpcomingAssignments(),
                    preferences.reminderLeadTimes(),
                )
            }
        } catch (e: Exception) {
            logFailure(e, "Assignment refresh failed: ", "BackgroundSyncWorker")
            return false
        }
        return true
    }

    /**
     * The semester catalog is refreshed before the sync, which then runs for
     * session.currentSemester(). The sync's own Boolean becomes the result, and any exception
     * becomes false.
     */
    suspend fun refreshCourses(
        username: String,
        password: String,
        signIn: SignIn,
    ): Boolean =
        try {
            semesterCatalog.refresh()
            courseRepository.sync(username, password, session.currentSemester(), false, signIn)
        } catch (e: Exception) {
            logFailure(e, "Course refresh failed: ", "BackgroundSyncWorker")
            false
        }

    /**
     * The notifier runs only from the onSynced callback. The timetable result is not returned, so
     * it never affects the retry decision.
     */
    suspend fun syncInBackground(signIn: SignIn) {
        timetableSyncer.sync(
            SyncTrigger.BACKGROUND,
            signIn,
            onSynced = { notifier.run(signIn) },
        )
    }

    companion object {
        val REPEAT_INTERVAL = 1.hours
        /**
         * This is the shortest non-null interval. For example, with ASSIGNMENTS at 30 minutes and
         * COURSES null, the period is 30 minutes. WorkManager raises periods under 15 minutes to
         * its minimum.
         */
        val FIRST_DEADLINE =
            listOfNotNull(SyncIntervals.ASSIGNMENTS, SyncIntervals.COURSES, REPEAT_INTERVAL).min()
        const val INITIAL_STATE = 0

        /**
         * Schedules the periodic background sync ("homework_refresh_periodic", the work signing
         * out cancels) every [FIRST_DEADLINE], so no job's interval is missed, on a connected
         * network. An existing schedule is updated in place.
         */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(BackgroundSyncWorker::class.java, FIRST_DEADLINE.toJavaDuration())
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("homework_refresh_periodic", ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }
}

/**
 * The assignment source (the account API) as the course repository's remote service: a named
 * collection handed to it is sent on with [AccountApiRepository.updateCollection].
 */
private fun AssignmentSource.load(): ActionFunction = AssignmentUpload(this)

/**
 * The untyped invoke is cast back to updateCollection's parameter types. A non-null name or items
 * of another type fails with ClassCastException, while nulls pass through.
 */
private class AssignmentUpload(private val source: AssignmentSource) : ActionFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: Any?, items: Any?, continuation: Any?): Any? =
        source.updateCollection(name as String?, items as Collection<*>?, continuation as Continuation<Any?>)
}

/** Syncs the courses of [semesterCode] (the current one only, unless [currentOnly] is false). */
private suspend fun CourseSyncer2.sync(
    username: String,
    password: String,
    semesterCode: String,
    currentOnly: Boolean,
    signIn: SignIn,
): Boolean = syncSemester(username, password, semesterCode, currentOnly, signIn)

/**
 * Hands newly found assignments to the repository's "assignments" sync for [signIn]; a failure
 * goes to [onError].
 */
private suspend fun CourseRepository2.notifyNewAssignments(
    assignments: List<Assignment>,
    signIn: SignIn,
    onError: (Exception) -> Unit,
) = loadAssignments(assignments, signIn, onError)

/**
 * The detail step of the assignment refresh: the new assignments [changes] of [snapshot] with
 * what the load read of their submission state; null when there is nothing to hand on or the
 * sign-in of the load has ended. The loaded list, with those details, then replaces the cached
 * one (while the load's sign-in is current), so the reminders and widgets set after it see the
 * new assignments.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun NetworkClient.fetchAssignmentDetails(
    changes: List<Assignment>,
    snapshot: AssignmentBundle,
): List<Assignment>? {
    // A null from fetchAll ends the step with null, and the cache is left untouched.
    val updated = fetchAll(changes, snapshot) as List<Assignment>? ?: return null
    // Should two updated entries share an assignmentId, the later one wins.
    val byId = updated.associateBy { it.assignmentId }
    // The merged list keeps the snapshot's order and size, with unchanged assignments kept as they
    // were.
    val merged = snapshot.assignments.map { byId[it.assignmentId] ?: it }
    // The save is serialized on the client's mutex and skipped once the snapshot's sign-in has
    // ended. The detail list is returned in either case.
    mutex.withLock {
        if (snapshot.signIn.isCurrent()) cache.saveJson(merged, "assignments.json")
    }
    return updated
}
