package org.landevia.app.tigerduck.push

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AuthHeaderReference
import unnamed.AuthHeaderSource
import unnamed.AuthSession2
import unnamed.CachedTaskRunner
import unnamed.ClockSourceData
import unnamed.CourseRemote
import unnamed.CourseSyncRequests
import unnamed.CourseUploadAnswers
import unnamed.CourseUploadRecord
import unnamed.CourseUploadResult
import unnamed.HttpClientWrapper
import unnamed.HttpResponse
import unnamed.SettingsDocumentClient
import unnamed.SettingsDocumentClients
import unnamed.snapshotCourseJson

/*
 * What the course upload collector (CourseSyncCollector) reads of its request context, the
 * subscription requests: the account key, the settings-document client, the bearer header, the
 * upload gate's record, the write and its answer.
 */

/** The backend session behind the requests' remote part (kind 2 of the repository's suppliers). */
val CourseRemote.session: AuthSession2
    get() = invoke() as AuthSession2

/**
 * The account a course upload belongs to, as its throttle key and client store know it: the backend
 * the session signs in to (its base URL, without trailing slashes).
 */
fun AuthSession2.key(): String = baseUrl()

/** The settings-document clients of the requests' signed-in client, one per backend base URL. */
val CourseSyncRequests.store: SettingsDocumentClients
    get() = SettingsDocumentClients((primaryClient.client as HttpClientWrapper).client)

/** The settings-document client of the backend at [baseUrl]. */
fun SettingsDocumentClients.clientFor(baseUrl: String): SettingsDocumentClient = create(baseUrl)

/** The bearer header of [signIn] through the requests' authHeader reference (the `local` part). */
suspend operator fun AuthHeaderReference.invoke(signIn: SignIn): String =
    (boundReceiver as AuthHeaderSource).authHeader(signIn)

/**
 * What the upload gate records once an upload of [gateKey] went through, with the run's request
 * key and time: its fingerprint, time and the roster [courseNos] (none when the semester is not
 * synced), while [signIn] is current.
 */
fun CourseSyncRequests.controlsFor(signIn: SignIn, gateKey: String, courseNos: List<String>?): CourseUploadRecord =
    CourseUploadRecord(this, gateKey, courseNos?.let { ArrayList(it) }, signIn)

/**
 * The throttled run in the form the course upload collector calls it: [controls] gives the record
 * of a run that went through, which the runner calls with the run's key and time.
 */
suspend fun CachedTaskRunner.runThrottled(
    key: String,
    controls: () -> Function2<String, Long, *>,
    force: Boolean,
    accountId: SignIn,
    onSuccess: suspend () -> Unit,
): Boolean = runThrottled(key, { runKey: String, now: Long -> controls().invoke(runKey, now); Unit }, force, accountId, onSuccess)

/** Whether a course upload may still go out: cloud sync is on. */
fun CourseSyncRequests.checkOpen(): Boolean = prefs.isCloudSyncEnabled()

/** The backend's answer to a course upload (CourseUploadAnswers). */
fun CourseSyncRequests.answered(response: HttpResponse): CourseUploadResult = CourseUploadAnswers.read(this, response)

/** The writer of the course uploads. */
val CourseSyncRequests.uploader: CourseUploadWriter
    get() = CourseUploadWriter

/**
 * Sends one course upload for a sign-in: nothing is sent (null) once [signIn] is no longer current
 * or the upload is no longer [open]; an upload of no keys sends nothing and answers empty. The
 * edit times of the keys and whether any is the user's own are carried with it (the backend stamps
 * its own clock; the values sent carry the edit times).
 */
object CourseUploadWriter {
    suspend fun <R> upload(
        paths: List<String>,
        editTimes: Collection<ClockSourceData>,
        hasCustomData: Boolean,
        signIn: SignIn,
        open: () -> Boolean,
        send: suspend () -> R,
        answer: (R) -> CourseUploadResult,
    ): CourseUploadResult? {
        if (!signIn.isCurrent() || !open()) return null
        if (paths.isEmpty()) return CourseUploadResult()
        return answer(send())
    }
}

/**
 * The course upload's write (PATCH sync/full): each key "client:<term>:<courseNo>" of [userAdded]
 * under "courses/<key>", its value the course in the form the sync/full snapshot gives it back
 * (SyncSnapshotParser's course fields), with the key's edit time as added_hlc in epoch
 * microseconds (none for the default time). [token] is the bearer header of the upload's sign-in.
 */
fun CourseSyncRequests.uploadCourses(
    semester: String,
    courses: List<Course>,
    client: SettingsDocumentClient,
    token: String,
    userAdded: Map<String, ClockSourceData>,
    syncSemesters: List<String>,
): HttpResponse {
    val byCourseNo = courses.associateBy { it.courseNo }
    val fields = LinkedHashMap<String, Any?>()
    for ((key, editTime) in userAdded) {
        val term = key.removePrefix("client:").substringBefore(':')
        val course = byCourseNo[key.substringAfterLast(':')] ?: continue
        fields["courses/$key"] = snapshotCourseJson(course, term.ifEmpty { semester }, editTime)
    }
    return HttpResponse(client.newCall(token.removePrefix("Bearer "), fields).execute())
}

/** Tells the course syncer of a landed upload of [semester]'s [courses] (CourseSyncRequests.uploadCourses). */
suspend fun CourseSyncRequests.onCoursesUploaded(
    semester: String,
    courses: List<Course>,
    result: CourseUploadResult,
    signIn: SignIn,
) = uploadCourses(semester, ArrayList(courses), result, signIn)
