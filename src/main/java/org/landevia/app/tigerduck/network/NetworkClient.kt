package org.landevia.app.tigerduck.network

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AppPreferences
import unnamed.FetchAllLambda
import kotlinx.coroutines.sync.Mutex
import unnamed.GradeRules
import unnamed.MoodleRepository
import unnamed.SessionHolder3
import unnamed.SignInCoordinator
import unnamed.AssignmentBundle as SignInHolder
import unnamed.SignInLog
import unnamed.TimedCache
import unnamed.runFetch
import unnamed.AssignmentBundle
import unnamed.SubmissionRecord
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.model.MoodleAssignmentsEnvelope
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope
import org.landevia.app.tigerduck.network.model.MoodleSubmissionLastAttempt

class NetworkClient(
    val config: SessionHolder3,
    val credentials: CredentialHolder,
    val session: GradeRules,
    val cache: DataCache,
    val preferences: AppPreferences,
    val stateHolder: MoodleRepository,
    val requestHandler: SignInCoordinator,
    scope: CoroutineScope,
) {
    companion object {
        private val sharedHelper = CourseServiceUtils()
        private val gson = com.google.gson.a()

        /**
         * Whether the last attempt of a submission-status answer hands in assignment
         * [assignmentId], and when: the team's submission for a group assignment ([isGroup]),
         * the student's own otherwise. The time is null when the work is not handed in.
         */
        @JvmStatic
        fun hasSubmission(
            assignmentId: Int,
            isGroup: (Int) -> Boolean,
            lastAttempt: MoodleSubmissionLastAttempt?,
        ): Pair<Boolean, Date?> {
            val slot = if (isGroup(assignmentId)) lastAttempt?.teamsubmission else lastAttempt?.submission
            val handedIn = slot?.status == "submitted"
            val at = if (handedIn) (slot?.timemodified ?: slot?.timecreated)?.takeIf { it > 0L }?.let { Date(it * 1000L) } else null
            return handedIn to at
        }

        /**
         * The student's own due date from a submission-status answer: the extension its last
         * attempt grants; null when none is granted or there was no answer ([answered] false).
         */
        @JvmStatic
        fun resolveDueDate(
            @Suppress("UNUSED_PARAMETER") assignmentId: Int,
            answered: Boolean,
            lastAttempt: MoodleSubmissionLastAttempt?,
            @Suppress("UNUSED_PARAMETER") isGroup: (Int) -> Boolean,
        ): Date? {
            if (!answered) return null
            return lastAttempt?.extensionduedate?.takeIf { it > 0L }?.let { Date(it * 1000L) }
        }
    }

    /**
     * Entries expire 60 000 ms after they are stored, measured with the wall clock.
     */
    val loginCache =
        TimedCache(scope = scope, ttlMillis = 60_000L) { System.currentTimeMillis() }
    val profileCache =
        TimedCache(scope = scope, ttlMillis = 60_000L) { System.currentTimeMillis() }
    private val activeRequests = AtomicInteger(0)
    val mutex = Mutex()

    // Results are cached per user for a minute; without a stored user the fetch runs directly.
    suspend fun fetchSession(): Any? {
        val username = credentials.store.value()
        val fetch = UrlHelper(this)
        if (username != null && username.length != 0) {
            return loginCache.getOrFetch(username, fetch)
        }
        return fetch()
    }

    fun saveSignIn(
        username: String?,
        signIn: SignIn?,
    ) {
        // Only a sign-in for the currently stored user is recorded. A null or stale username is
        // ignored.
        if (username != null && credentials.store.value() == username) {
            (preferences.accounts.store as SignInLog).record(
                System.currentTimeMillis(),
                signIn,
            )
        }
    }

    suspend fun runCounted(block: suspend () -> Any?): Any? {
        // Counted before the block runs and released in finally, so the count drops even when the
        // block throws or is cancelled.
        activeRequests.incrementAndGet()
        return try {
            block()
        } finally {
            activeRequests.decrementAndGet()
        }
    }

    suspend fun fetchAll(
        items: List<Any?>,
        holder: SignInHolder,
    ): Any? {
        val signIn = holder.signIn
        // The lock and the holder go to the lambda, so concurrent fetchAll calls can share the
        // same lock.
        val fetch = FetchAllLambda(mutex, items, holder)
        return signIn.runFetch(fetch)
    }
}

/**
 * The session fetch behind [NetworkClient.fetchSession]: checks the school web session by asking
 * it for the semester the course query service has open (a failed request throws).
 */
private class UrlHelper(private val client: NetworkClient) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.credentials.fetchCurrentSemester()
}

/** The preferences' account records: the log of school sign-ins. */
private class AccountRecords(preferences: AppPreferences) {
    val store: Any = SignInLog(preferences)
}

private val AppPreferences.accounts: AccountRecords
    get() = AccountRecords(this)

/**
 * Runs [block] on a fresh school session: the stored session and the per-user cached responses
 * are dropped first, so nothing in [block] is answered from them.
 */
suspend fun <T> NetworkClient.withFreshSession(block: suspend () -> T): T {
    config.clearSession()
    synchronized(loginCache.lock) { loginCache.entries.clear() }
    synchronized(profileCache.lock) { profileCache.entries.clear() }
    return block()
}

/** Reads Moodle's web-service answers. */
private val moodleJson = Gson()

/** The Moodle courses the signed-in student is enrolled in (`core_enrol_get_users_courses`). */
suspend fun NetworkClient.fetchCourses(): List<MoodleEnrolledCourse> =
    stateHolder.withTokenRetry { token ->
        val userId = stateHolder.getSiteInfo(token).userId
        val answer = stateHolder.callWebservice("core_enrol_get_users_courses", token, listOf("userid" to userId.toString()))
        moodleJson.fromJson(answer, Array<MoodleEnrolledCourse>::class.java)?.toList().orEmpty()
    }

/**
 * One load of the current semester's Moodle assignments (`mod_assign_get_assignments` for the
 * enrolled [courses] of that semester) with the submission state of each one that takes
 * submissions (`mod_assign_get_submission_status`), for the sign-in current when it started.
 * Null when no enrolled course belongs to the current semester.
 */
suspend fun NetworkClient.fetchAssignmentSnapshot(courses: List<MoodleEnrolledCourse>): AssignmentBundle? {
    val signIn = requestHandler.school.current
    val semester = session.currentSemester()
    val current = courses.filter { it.semesterCode == semester }
    if (current.isEmpty()) return null
    val byId = current.associateBy { it.id }
    return stateHolder.withTokenRetry { token ->
        // Arrays go as indexed keys: courses [12, 40] give courseids[0]=12 and courseids[1]=40.
        val params = current.map { it.id }.sorted().mapIndexed { index, id -> "courseids[$index]" to id.toString() }
        val answer = stateHolder.callWebservice("mod_assign_get_assignments", token, params)
        val envelope = moodleJson.fromJson(answer, MoodleAssignmentsEnvelope::class.java)
        val assignments = ArrayList<Assignment>()
        val records = LinkedHashMap<String, SubmissionRecord>()
        for (course in envelope?.courses.orEmpty()) {
            val enrolled = byId[course.id]
            for (node in course.assignments) {
                // Assignments that take no submissions are left out.
                if (node.nosubmissions != 0) continue
                val checkedAt = System.currentTimeMillis()
                val status = moodleJson.fromJson(
                    stateHolder.callWebservice("mod_assign_get_submission_status", token, listOf("assignid" to node.id.toString())),
                    MoodleSubmissionStatusEnvelope::class.java,
                )
                val attempt = status?.lastattempt
                val handedIn = attempt?.handedIn
                val submittedAt = handedIn?.let { (it.timemodified ?: it.timecreated)?.takeIf { t -> t > 0L }?.let { t -> Date(t * 1000L) } }
                val extension = attempt?.extensionduedate?.takeIf { it > 0L }?.let { Date(it * 1000L) }
                val due = node.duedate.takeIf { it > 0L }?.let { Date(it * 1000L) }
                val id = node.id.toString()
                assignments.add(
                    Assignment(
                        id,
                        enrolled?.courseNo.orEmpty(),
                        enrolled?.fullname ?: course.fullname.orEmpty(),
                        node.name,
                        due,
                        handedIn != null,
                        "https://moodle2.landevia.edu.tw/mod/assign/view.php?id=${node.cmid}",
                        node.cutoffdate?.takeIf { it > 0L }?.let { Date(it * 1000L) },
                        submittedAt,
                        semester,
                        extension,
                    )
                )
                records[id] = SubmissionRecord(id, handedIn != null, submittedAt?.time, checkedAt, signIn, (extension ?: due)?.time)
            }
        }
        AssignmentBundle(assignments, records, signIn)
    }
}
