/*
 * Filters a semester's courses and uploads them through the gate that requestContext gives for
 * that semester, then reports the upload state. The block passed to the gate turns each kept
 * course into a "client:semester:courseNo" key with its ClockSourceData and hands these to the
 * uploader. Only a block that finishes triggers onCoursesUploaded. invoke wraps collect so it can
 * run as a withContext block.
 */
package org.landevia.app.tigerduck.push

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ClockSourceData
import unnamed.CodecProfile
import unnamed.CourseSyncContext
import unnamed.CourseUploadResult
import unnamed.syncRequestKey
import unnamed.enabledTables
import unnamed.isEnabled
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads a semester's courses through its sync gate and returns the resulting upload state.
 */
class CourseSyncCollector(
    private val requestContext: CourseSyncContext,
    private val courses: List<Course>,
    private val semester: String,
    private val sharedLists: List<String>,
    private val userAddedMap: Map<String, ClockSourceData>,
    private val syncSemesters: List<String>,
    private val forceSync: Boolean,
    private val signIn: SignIn,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<CourseUploadResult?>, Any?> {
    /**
     * The form the account API repository builds (a suspend block for withContext): untyped
     * arguments as its callers hold them, and the (unused) completion of a suspend lambda.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        requestContext: CourseSyncContext,
        courses: List<*>?,
        semester: String?,
        sharedLists: List<*>?,
        userAddedMap: Map<*, *>?,
        syncSemesters: List<*>?,
        forceSync: Boolean,
        signIn: SignIn?,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        requestContext,
        courses.orEmpty() as List<Course>,
        semester!!,
        sharedLists.orEmpty() as List<String>,
        userAddedMap.orEmpty() as Map<String, ClockSourceData>,
        syncSemesters.orEmpty() as List<String>,
        forceSync,
        signIn!!,
    )

    /** Runs [collect] as the block of withContext: its result, or COROUTINE_SUSPENDED. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<CourseUploadResult?>): Any? =
        (suspend { collect() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun collect(): CourseUploadResult? {
        // A disabled courses table yields null, the same value a closed gate yields, so callers
        // cannot tell the two apart.
        if (!requestContext.prefs.enabledTables().isEnabled(CodecProfile.COURSES)) return null
        val accountKey = requestContext.remote.session.key()

        // Drop manual courses with a Moodle ID unless the server flag, the user-added map or the shared lists know them.
        val filteredCourses = courses.filter { course ->
            if (course.isManual && !course.moodleIdNumber.isNullOrEmpty()) {
                // Any non-null server flag counts as known here, even false.
                val isKnown = course.isUserAddedOnServer != null || userAddedMap.containsKey(course.courseNo)
                if (!isKnown && "client:$semester:${course.courseNo}" !in sharedLists) {
                    return@filter false
                }
            }
            true
        }
        // If every course was dropped, the result is empty rather than null and the gate is never
        // reached. An empty input list still goes on to sync nothing.
        if (filteredCourses.isEmpty() && courses.isNotEmpty()) return CourseUploadResult()

        // controlsFor gets course numbers only for semesters listed in syncSemesters, otherwise
        // null.
        val courseNos = if (semester in syncSemesters) {
            filteredCourses.map { it.courseNo }
        } else {
            null
        }

        var result = CourseUploadResult()
        var uploaded = false
        try {
            val gate = requestContext.gateFor(semester)
            val request = syncRequestKey(accountKey, filteredCourses, semester, syncSemesters)
            // Wrapped in a lambda, so controlsFor runs only if the gate calls it.
            val controls = { requestContext.controlsFor(signIn, semester, courseNos) }
            // The flag argument is true when forceSync is set or any shared list exists.
            gate.runThrottled(request, controls, forceSync || sharedLists.isNotEmpty(), signIn) {
                val client = requestContext.store.clientFor(accountKey)
                val token = requestContext.local(signIn)

                val userAddedBySharedLists = mutableMapOf<String, ClockSourceData>()
                for (course in filteredCourses) {
                    // Manual courses without a Moodle ID are always included.
                    if (!course.isManual || !course.moodleIdNumber.isNullOrEmpty()) {
                        // This test uses == true, stricter than the filter's != null. A manual
                        // course with a Moodle ID and a false server flag, absent from the map and
                        // the shared lists, passes the filter but is skipped here. Non-manual
                        // courses are tested only here.
                        val isAuthoritativeUserAdded = course.isUserAddedOnServer == true || userAddedMap.containsKey(course.courseNo)
                        if (!isAuthoritativeUserAdded && "client:$semester:${course.courseNo}" !in sharedLists) continue
                    }
                    // Semester "S1" and course "CS101" give key "client:S1:CS101" and path
                    // "courses/client:S1:CS101". DEFAULT fills in when the map lacks the course.
                    userAddedBySharedLists["client:$semester:${course.courseNo}"] = userAddedMap[course.courseNo] ?: ClockSourceData.DEFAULT
                }
                val paths = userAddedBySharedLists.keys.map { "courses/$it" }
                val hasCustomData = userAddedBySharedLists.values.any { it != ClockSourceData.DEFAULT }
                // A null upload result is turned into GateClosed, which makes collect return null.
                result = requestContext.uploader.upload(
                    paths,
                    userAddedBySharedLists.values,
                    hasCustomData,
                    signIn,
                    { requestContext.checkOpen() },
                    { requestContext.uploadCourses(semester, filteredCourses, client, token, userAddedBySharedLists, syncSemesters) },
                    requestContext::answered,
                ) ?: throw `CourseSyncRequests$GateClosed`()
                uploaded = true
            }
        } catch (_: `CourseSyncRequests$GateClosed`) {
            return null
        }
        // If the gate skips the block, result stays empty and the callback is not run.
        if (uploaded) {
            requestContext.onCoursesUploaded(semester, filteredCourses, result, signIn)
        }
        return result
    }
}
