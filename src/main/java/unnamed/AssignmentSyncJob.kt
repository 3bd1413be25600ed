/*
 * Runs assignment syncing as suspend functions that take a coroutine scope. AssignmentSyncJob
 * starts one background job for the account, session and grade context, and starts a second one
 * for the course lists only when a forced refresh is requested. It then waits for both.
 * AssignmentRefreshJob builds baselines from the cache and runs an AssignmentFetchTask through the
 * service's request runner. It passes that task mutable Ref holders and reads them back
 * afterwards. Fetched data goes into the cache only if the session token still matches the one the
 * task recorded.
 */
package unnamed

import java.util.LinkedHashMap
import org.landevia.app.tigerduck.network.MoodleService
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class AssignmentSyncJob(
    private val forceRefresh: Boolean,
    private val account: ClassTableViewModel,
    private val sessionKey: String,
    private val gradeSource: GradeResult,
    private val cacheMap: LinkedHashMap<*, *>,
    private val scopeContext: CacheScope,
    private val signIn: SignIn,
    private val courseList: List<*>,
    private val sourceList: List<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // This first job is always launched, and it is launched before the optional second one, so
        // both can run at once before either is awaited.
        val launched = CoroutineLauncher.launch(
            scope,
            null,
            null,
            CoroutineTask2Context(
                account,
                sessionKey,
                gradeSource,
                cacheMap,
                scopeContext,
                signIn,
                null,
                3,
            ),
            3,
        )
        // The second job only runs when a forced refresh was requested.
        val deferred = if (forceRefresh) {
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                CoroutineTask2(account, courseList, sourceList, null, 8),
                3,
            )
        } else {
            null
        }
        // The first job is awaited before the second, but both are already running at this point,
        // so this order only decides which result is collected first.
        launched.awaitResult()
        // The return value shows which path ran: null means only the first job ran, and Unit means
        // the forced-refresh job ran and finished too.
        if (deferred == null) {
            return null
        }
        deferred.awaitResult()
        return Unit
    }
}

class AssignmentRefreshJob(
    private val service: MoodleService,
    private val courseList: List<*>,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val cache = service.cache
        val signIn = service.accountModule.accountRepository.signInStore.getCurrent()
        // While a refresh is pending, cached completion data is ignored.
        val pendingRefresh = service.forceRefreshCount.get() > 0
        // This builds a map from the numeric assignment id to its submission time, using only
        // completed assignments. For example, an id of "42" submitted at 1700 becomes 42 to 1700.
        // An id that is not a number, or an entry with no submittedAt, is dropped.
        val completedSubmissions: Map<*, *> = if (pendingRefresh) {
            emptyMap<Any?, Any?>()
        } else {
            cache.loadAssignments()
                .filter { it.isCompleted }
                .mapNotNull { assignment ->
                    val id = assignment.assignmentId.toIntOrNull() ?: return@mapNotNull null
                    val submittedAt = assignment.submittedAt ?: return@mapNotNull null
                    id to submittedAt
                }
                .toMap()
        }
        // The closed map is always loaded from the cache and kept as the comparison baseline, even
        // when a pending refresh hides it from the task.
        val closedAssignments = cache.loadClosedAssignments() as Map<*, *>
        val previousClosed = if (pendingRefresh) emptyMap<Any?, Any?>() else closedAssignments
        // These holders start as an empty session string, a zero count, a false flag and an empty
        // closed map. They are passed to the task and read back after execute returns.
        val sessionRef = ObjectRef()
        sessionRef.element = ""
        val countRef = IntRef()
        val flagRef = BooleanRef()
        val closedRef = ObjectRef()
        closedRef.element = emptyMap<Any?, Any?>()
        val result = service.requestRunner.execute(
            AssignmentFetchTask(
                sessionRef,
                service,
                courseList,
                completedSubmissions,
                previousClosed,
                countRef,
                flagRef,
                closedRef,
                closedAssignments,
                signIn,
                scope,
                null,
            )
        )
        // Results are only cached when the session did not change during the fetch.
        if (service.session.token.get() == sessionRef.element) {
            // The closed map is only rewritten when it changed. Its keys must be numbers, and each
            // one is stored as its decimal string, so 7 becomes "7".
            if (closedRef.element != closedAssignments) {
                val updatedClosed = closedRef.element as Map<*, *>
                cache.writeJson(
                    updatedClosed.mapKeys { (it.key as Number).toInt().toString() },
                    "closed_assignments.json",
                    signIn,
                )
            }
            // Each assignment is flattened into a record that carries the id of its parent course.
            val records = result.courses.flatMap { course ->
                course.assignments.map { node ->
                    val attachments = (node.introattachments ?: emptyList()).mapNotNull { file ->
                        val filename = file.filename ?: return@mapNotNull null
                        // A missing size falls back to 0, while a file with no name or no URL is
                        // dropped. A modification time of 0 or less is stored as null.
                        val filesize = file.filesize ?: 0L
                        val fileurl = file.fileurl ?: return@mapNotNull null
                        MoodleFile(
                            filename,
                            filesize,
                            fileurl,
                            file.mimetype,
                            file.timemodified?.takeIf { it > 0L },
                            file.filepath,
                        )
                    }
                    // The name is HTML-decoded. The dates are clamped so none is below 0, so a due
                    // date of -1 becomes 0. The nonzero integer flags become booleans.
                    MoodleAssignmentRecord(
                        node.id,
                        node.cmid,
                        course.id,
                        HtmlText.decode(node.name),
                        node.duedate.coerceAtLeast(0L),
                        (node.cutoffdate ?: 0L).coerceAtLeast(0L),
                        (node.allowsubmissionsfromdate ?: 0L).coerceAtLeast(0L),
                        node.intro ?: "",
                        attachments,
                        node.nosubmissions != 0,
                        node.teamsubmission != 0,
                    )
                }
            }
            cache.saveMoodleAssignments(records, signIn)
        }
        // The sync is marked done only when the counter equals the number of targets. Because the
        // counter starts at 0, an empty target list with an untouched counter also counts as a
        // match.
        if (result.targets.size == countRef.element) {
            service.markSynced(sessionRef.element as String, signIn)
        }
        // The result is returned whether or not the cache was updated.
        return result
    }
}
