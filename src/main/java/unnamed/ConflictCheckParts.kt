package unnamed

import android.util.Log
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The conflict check that runs before sync kinds switched back on are synced again
 * (ConflictDetector) and its run (ReenableSyncJob): the check's lock, the stored pending kinds,
 * the run's result and the run's start, under the names those two files use.
 */

/**
 * The conflict check's lock (ConflictDetector builds it as kind 6 of the merged lock class).
 * [epoch] is the generation a check compares against: a check whose epoch is no longer the
 * lock's drops its result. [pendingRetry] is the one forced check kept while another check runs.
 */
class SyncLock(@JvmField val kind: Int) {
    @JvmField
    var epoch: Int = 0

    @JvmField
    var pendingRetry: (() -> Unit)? = null

    /** [epoch], under the name the re-enable run reads it. */
    val generation: Int get() = epoch
}

/**
 * The sync kinds ("courses", "course_colors", "course_names", "assignments") switched back on that
 * wait for their conflict check, stored under "pendingConflictCategories" (the key the app's
 * preference reader gives them).
 */
class PendingConflictCategories(private val prefs: AppPreferences) {
    /** The kinds waiting now, as stored. */
    val value: PendingConflicts
        get() = PendingConflicts(prefs.prefs.getStringSet(KEY, null)?.toSet() ?: emptySet())

    companion object {
        const val KEY = "pendingConflictCategories"
    }
}

/** One reading of the pending kinds. */
class PendingConflicts(private val kinds: Set<String>) {
    fun resources(): Set<String> = kinds
}

/**
 * What a re-enable run found: the kinds it checked, its conflict messages one per line
 * ([summary]) and the snapshot it compared against.
 */
data class SyncConflictData(
    @JvmField val assignmentKeys: Set<String>,
    @JvmField val summary: String,
    @JvmField val pending: CourseSyncData,
) {
    /** The conflict messages, one per line of [summary]. */
    val conflicts: List<String> get() = summary.split("\n")
}

/** The course comparison's diagnostics: logs a pass over the courses that found no difference. */
object SyncDiagnostics {
    fun report(differences: Int) {
        Log.d("SyncConflicts", "courses: $differences differences")
    }
}

/** The checks running now (the re-enable run counts them down). */
internal val ConflictDetector.activeRequestCounter: AtomicCounter get() = requestCounter

/**
 * Runs the check of [pending] for [signIn] (ReenableSyncJob) and hands its conflict messages to
 * [onComplete]; then a forced check kept while this one ran starts, once none runs.
 */
internal suspend fun ConflictDetector.requestData(
    signIn: SignIn,
    pending: Set<String>,
    epoch: Int,
    onComplete: (List<String>) -> Unit,
) {
    ReenableSyncJob(this, signIn, pending, epoch) { found -> onComplete(found.conflicts) }.run()
    val retry = synchronized(lock) {
        if (requestCounter.counter.get() == 0) lock.pendingRetry.also { lock.pendingRetry = null } else null
    }
    retry?.invoke()
}
