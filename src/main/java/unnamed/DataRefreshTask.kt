/*
 * Bundles three unrelated suspend bodies in one lambda class, with `kind` choosing which runs.
 * Kind 0 loads a `CacheSource` and pairs the result, or a failure, with the recompute flag. Kind 1
 * fills `HomeViewModel` state from its course cache, then refreshes or syncs. Kind 2 fetches two
 * link lists for a portal request and stores them only while that request is still current. The
 * secondary constructors fix `kind` and capture receivers, `create` copies them into a fresh
 * instance per call, and `invoke` runs `invokeSuspend` on that copy.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.Continuation

class DataRefreshTask private constructor(
    private val kind: Byte,
    private val payload: Any?,
    e: Continuation<Any?>?,
) : SuspendLambda2(2, e), (Any?, Any?) -> Any? {
    /**
     * Used only by kind 2, where it holds the `PortalViewModel`.
     */
    private var holder: Any? = null
    /**
     * Holds the `CacheSource` for kind 0 and the link query string for kind 2; for kind 1 it
     * receives the call argument in `create`, which the body does not read.
     */
    private var input: Any? = null
    /**
     * Holds the recompute flag for kind 0, the choice between refresh and background sync for kind
     * 1, and the link flag passed to the first fetch for kind 2.
     */
    private var flag: Boolean = false

    constructor(bn: CacheSource, sm: DelayedValueContinuation, e: Continuation<Any?>?) : this(0, sm, e) {
        input = bn
    }

    constructor(p: PortalViewModel, str: String, z: Boolean, sign: SignIn, e: Continuation<Any?>?) : this(2, sign, e) {
        holder = p
        input = str
        flag = z
    }

    constructor(cd: HomeViewModel, z: Boolean, e: Continuation<Any?>?) : this(1, cd, e) {
        flag = z
    }

    /**
     * Builds a new instance per call so per-call fields are not shared; for kind 0 the call
     * argument replaces `flag`, and kind 2 ignores it.
     */
    override fun create(value: Any?, e: Continuation<Any?>?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> DataRefreshTask(input as CacheSource, payload as DelayedValueContinuation, e)
                .also { it.flag = value as Boolean }
            1 -> DataRefreshTask(payload as HomeViewModel, flag, e)
                .also { it.input = value }
            else -> DataRefreshTask(holder as PortalViewModel, input as String, flag, payload as SignIn, e)
        }
    }

    override suspend fun invoke(value: Any?, e: Continuation<Any?>?): Any? {
        return when (kind.toInt()) {
            // Kind 0 requires a `Boolean` argument and the others a `CoroutineScope`; any other
            // type throws `ClassCastException`.
            0 -> (create(value as Boolean, e) as DataRefreshTask).invokeSuspend(Unit)
            else -> (create(value as CoroutineScope, e) as DataRefreshTask).invokeSuspend(Unit)
        }
    }

    override suspend fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val c = payload as DelayedValueContinuation
                val recompute = flag
                val syncResult = try {
                    (input as CacheSource).load(recompute, c) as SyncResult
                } catch (e: Throwable) {
                    // On any failure, the continuation is called with the recompute flag and its
                    // numeric result goes into `SyncFailure` with the exception.
                    SyncFailure(e, (c.invoke(recompute, this) as Number).toInt())
                }
                return ResultPair(syncResult, recompute)
            }
            1 -> {
                val cd = payload as HomeViewModel
                val courseVM = cd.courseCache
                cd.timetable.value = courseVM.loadTimetable()
                cd.exams.value = courseVM.loadExams()
                cd.calendar.value = courseVM.loadCalendar()
                val timetableCourses = cd.timetableSource.fetch() as List<*>
                val newCourses = courseVM.loadNewCourses() as List<*>
                // Both lists empty skips the change log and the merge, leaving merged courses
                // untouched.
                if (timetableCourses.isNotEmpty() || newCourses.isNotEmpty()) {
                    CourseChangeLog.record(timetableCourses)
                    cd.mergeCourses(timetableCourses, newCourses)
                }
                // Set after the cached values are published, whether or not a merge ran.
                cd.cacheLoaded.value = true
                if (flag) {
                    cd.refresh()
                } else {
                    try {
                        cd.syncInBackground()
                    } catch (e: Throwable) {
                        // A failed background sync is ignored.
                    }
                }
                return Unit
            }
            else -> {
                val sign = payload as SignIn
                val str = input as String
                val z = flag
                val p = holder as PortalViewModel
                val state = p.mutableState
                val client = p.linkClient
                // A null list leaves state unchanged; the check afterwards drops results once a
                // newer request has replaced this one.
                val links = client.fetchLinks(str, z) as List<*>?
                if (links != null && p.isCurrentRequest(sign, str, z)) {
                    state.update {
                        PortalViewModel.normalize(it.copy(trustedLinks = links, status = LinksLoaded))
                    }
                }
                // Fetches the opposite set of links, but the currency check still uses the
                // original flag.
                val otherLinks = client.fetchLinks(str, !z) as List<*>?
                if (otherLinks != null && p.isCurrentRequest(sign, str, z)) {
                    state.update {
                        PortalViewModel.normalize(it.copy(otherLinks = otherLinks))
                    }
                }
                // Runs even when both fetches were null or stale.
                p.onLinksLoaded(z, sign)
                return Unit
            }
        }
    }
}
