/*
 * Builds assignment lists from the Moodle courses a user is enrolled in, and applies matching
 * override rows for a sign-in. fetchAssignments chooses the enrolled courses to include, loads
 * their data through profileCache when a semester key exists, and passes it to loadAssignmentRows.
 * loadAssignmentRows turns that data into Assignment rows and per-assignment submission snapshots.
 * syncAssignments runs separately and ends by unlocking repository.refreshMutex, so the caller
 * must lock that mutex before calling it.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.Date

/**
 * Collects the assignments of the enrolled Moodle courses that match the requested
 * course numbers (or, without any, the current semester). Returns null when no
 * enrolled course matches.
 */
private suspend fun NetworkClient.fetchAssignments(
    enrolled: List<MoodleEnrolledCourse>,
    semesterFilter: Set<String>?,
): AssignmentBundle? {
    val semesterCode = requestHandler.credentials.getSemester()
    val sessionToken = session.getToken()

    val currentCourses = cache.getCourses()
    val currentDepartmentIds = currentCourses.map { it.courseNo }.toSet()
    // A null filter falls back to the course numbers of the cached current courses.
    val targetDepartmentIds = semesterFilter ?: currentDepartmentIds

    // An empty target set, from an empty filter or an empty cache, makes the match fall back to
    // the semester code.
    val matchingCourses = if (targetDepartmentIds.isEmpty()) {
        enrolled.filter { it.semesterCode == semesterCode }
    } else {
        enrolled.filter { course ->
            course.courseNos.any { it in targetDepartmentIds }
        }
    }
    if (matchingCourses.isEmpty()) {
        // The state is updated only when courses are enrolled but none match; an empty enrollment
        // just returns null.
        if (enrolled.isNotEmpty()) updateState(semesterCode, accounts.state.signIns.getCurrent())
        return null
    }

    // The union lets resolveCourseNo pick a number from either the requested or the current
    // courses.
    val allowedCourseNos = targetDepartmentIds + currentDepartmentIds
    val courseNoById = matchingCourses.associate { it.id to resolveCourseNo(it, allowedCourseNos) }
    // Sorting gives the same id list for the load and the cache key whatever order the courses
    // arrive in, e.g. [7, 3] becomes [3, 7].
    val courseIds = matchingCourses.map { it.id }.sorted()

    // Only go through the cache when there is a key to store the result under.
    val cacheKey = requestHandler.credentials.getSemester()
    val load: suspend () -> AssignmentsData = { loadAssignmentsData(courseIds) }
    val data = if (!cacheKey.isNullOrEmpty()) {
        profileCache.getOrLoad(AssignmentsCacheKey(cacheKey, courseIds), load)
    } else {
        load()
    }

    return loadAssignmentRows(data, matchingCourses, courseNoById, semesterCode.orEmpty())
}

private suspend fun NetworkClient.loadAssignmentRows(
    data: AssignmentsData,
    matchingCourses: List<MoodleEnrolledCourse>,
    courseNoById: Map<Int, String?>,
    semester: String,
): AssignmentBundle {
    val enrolledById = matchingCourses.associateBy { it.id }
    val cached = cache.loadAssignments()
    // Extension due dates already stored locally, by assignment id.
    val extensionDueDateById = cached.mapNotNull { assignment ->
        assignment.extensionDueDate?.let { assignment.assignmentId to it }
    }.toMap()

    val result = data.courses
        .flatMap { course -> course.assignments.map { course.id to it } }
        .mapNotNull { (courseId, node) ->
            val courseName = normalizeText(NetworkClient.cleanCourseName(enrolledById[courseId]?.fullname))
            // A course with no resolved number gets an empty string.
            val courseNo = courseNoById[courseId] ?: ""
            val envelope = data.envelopes[node.id]
            // Assignments that take no submissions are skipped.
            if (node.nosubmissions == 0) {
                val (completed, completedAt) =
                    NetworkClient.resolveCompletion(node.id, data.completionStates, envelope?.lastattempt)
                Assignment(
                    node.id.toString(),
                    courseNo,
                    courseName,
                    normalizeText(node.name),
                    node.duedate.takeIf { it > 0L }?.let { Date(it * 1000L) },
                    completed,
                    "https://moodle2.landevia.edu.tw/mod/assign/view.php?id=${node.cmid}",
                    node.cutoffdate?.takeIf { it > 0L }?.let { Date(it * 1000L) },
                    completedAt,
                    semester,
                    NetworkClient.resolveDueDate(node.id, envelope != null, envelope?.lastattempt, extensionDueDateById),
                )
            } else {
                null
            }
        }

    // Submission snapshots for every envelope that has a timestamp, keyed by assignment id.
    val statuses = data.envelopes.mapNotNull { (assignmentId, envelope) ->
        data.statusTimestamps[assignmentId]?.let { timestamp ->
            val (completed, completedAt) =
                NetworkClient.resolveCompletion(assignmentId, emptyMap(), envelope.lastattempt)
            SubmissionSnapshot(
                assignmentId.toString(),
                completed,
                completedAt?.time,
                timestamp,
                data.signIn,
                NetworkClient.resolveDueDate(assignmentId, true, envelope.lastattempt, emptyMap())?.time,
            )
        }
    }.associateBy { it.assignmentId }

    return AssignmentBundle(result, statuses, data.signIn)
}

/**
 * Looks up the first override row matching [request] for [signIn], hands it to the
 * pending requests of that sign-in and applies it while the sign-in is still current.
 * Always releases the repository's refresh mutex.
 */
suspend fun syncAssignments(
    signIn: SignIn,
    repository: CalendarRepository,
    courseNos: Set<String>,
    request: SyncRequest,
): Any? {
    try {
        // This early return still runs the finally block, so the refresh mutex is unlocked on
        // every path.
        if (!signIn.isCurrent()) return null
        // The fetch, the match and the lastMatch update run under one lock, so lastMatch always
        // comes from a single lookup.
        val match = repository.mutex.withLock {
            val rows = repository.fetchOverrides(signIn)
            val found = rows.firstOrNull { repository.matches(it, courseNos, request) }
            if (found != null) {
                repository.lastMatch = LastMatch().apply {
                    item = found
                    this.signIn = signIn
                }
            }
            found
        }
        if (match != null) {
            // Pending requests are matched by reference to this exact SignIn object, not by
            // equality.
            synchronized(repository.pendingRequests) {
                for (pending in repository.pendingRequests) {
                    if (pending.signIn === signIn) {
                        pending.matches.add(match)
                    }
                }
            }
            // The sign-in may have changed while the lock was held. If it has, the match stays
            // with the pending requests but nothing is loaded or stored, and the function returns
            // null.
            if (signIn.isCurrent()) {
                val details = repository.loadDetails(match, signIn)
                repository.upsertOverrides(match, details, signIn)
                return details
            }
        }
        return null
    } finally {
        // A kotlinx Mutex throws IllegalStateException when unlocked while not locked, which is
        // why the caller must lock it first.
        repository.refreshMutex.unlock()
    }
}
