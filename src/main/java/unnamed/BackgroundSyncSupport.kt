package unnamed

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock

/*
 * What the background sync worker (notification/BackgroundSyncWorker) uses besides its
 * collaborators: its scope, how often each part of the sync falls due, what started a sync, how
 * a failed step is logged and the cached assignments it reads. (refreshWidgets, which needs the
 * widget list, is in SyncRunner.kt.)
 */

/** The coroutine contexts a scope of its own can run on. */
object ScopeContexts {
    /** Background work: network and disk, off the main thread. */
    @JvmField
    val BACKGROUND: CoroutineContext = Dispatchers.IO
}

/** A scope of its own on [context], whose children fail one by one without cancelling the others. */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)

/**
 * How long after its last success each part of the background sync falls due again; null would
 * take the part off the schedule (it then runs only on a push or a retry). The timetable's own
 * interval is the worker's REPEAT_INTERVAL.
 */
object SyncIntervals {
    /** The semester's courses change seldom; a new term makes them due at once anyway. */
    val COURSES: Duration? = 1.days

    /** New assignments are looked for as often as the worker runs. */
    val ASSIGNMENTS: Duration? = 1.hours
}

/**
 * Whether a part last synced at [lastSyncedAt] (epoch ms; 0 or null when never) is due at [now]
 * for [interval]. A stamp in the future (the clock was set back) counts as due.
 */
fun isSyncDue(lastSyncedAt: Long?, now: Long, interval: Duration): Boolean {
    if (lastSyncedAt == null || lastSyncedAt <= 0L) return true
    if (now < lastSyncedAt) return true
    return now - lastSyncedAt >= interval.inWholeMilliseconds
}

/** What started a sync: the periodic background worker. */
enum class SyncTrigger {
    BACKGROUND,
}

/** Logs a failed step with [prefix] and the error's message under [tag]; the step goes on. */
fun logFailure(error: Throwable, prefix: String, tag: String) {
    Log.w(tag, prefix + error.message)
}

/** Every cached assignment. */
suspend fun DataCache.getAssignments(): List<Assignment> = loadAssignments()

/**
 * The cached assignments still open whose due date (the student's own) lies ahead: not handed in,
 * and neither marked completed nor ignored by the student (as the home list and the reminders set
 * at boot leave them out).
 */
suspend fun DataCache.getUpcomingAssignments(): List<Assignment> {
    val now = AppClock.nowMillis()
    val closed = loadCompletedIds() + loadIgnoredIds()
    return loadAssignments().filter { !it.isCompleted && it.assignmentId !in closed && (it.studentDueDate?.time ?: return@filter false) > now }
}
