package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.CourseAdd
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * What the course adds' uploader (PendingCourseUploader) works with: its upload session, the
 * outcome of one add, the record of uploaded courses and the upload itself (the courses'
 * courses/client:<term>:<courseNo> keys of the settings document).
 */

/**
 * One upload session of the adds of term [owner]: the course numbers it sends ([courseNos]) and
 * the term's courses the caller gave ([courses], the Course items of the list; none when it gave
 * none, so the cached courses are used). [changed] is set once an upload got a real answer.
 */
class PendingSyncState(val owner: String, val courseNos: List<*>, cachedCourseList: List<*>?) {
    val courses: List<Course>? = cachedCourseList?.filterIsInstance<Course>()?.takeIf { it.isNotEmpty() }

    @Volatile
    var changed: Boolean = false
}

/** What became of one pending add in an upload session. */
sealed class UploadOutcome {
    /** No session was running for it: it stays queued as it is. */
    object Skipped : UploadOutcome()

    /** Not taken for now (the server did not list it, or the upload failed for now): kept for the next sync. */
    object Accepted : UploadOutcome()

    /** Turned down for good: it leaves the queue. */
    object Failed : UploadOutcome()

    /** Done: committed, with the server's clock of the write ([value]; none when it was held back). */
    class Pending(val value: Long?) : UploadOutcome()
}

/**
 * The result of uploading [items]: the course numbers the server took ([tags]) and those it turned
 * down ([extras]), the server clock of the write ([timestamp]); [noResponse] when nothing came
 * back (the write was not sent), [error] when it failed.
 */
class CourseAddLoad(
    val items: List<CourseAdd> = emptyList(),
    val tags: List<String> = emptyList(),
    val extras: List<String> = emptyList(),
    val noResponse: Boolean = false,
    val error: Throwable? = null,
    val timestamp: Long? = null,
)

/** The server's answer to an upload of course adds: see [CourseAddLoad]. */
class CourseAddUploadAnswer(val tags: List<String>, val extras: List<String>, val timestamp: Long?)

/** Course numbers [courseNos] of term [owner], recorded as uploaded. */
class CourseUploadRequest(val owner: String, val courseNos: List<String>, val attempts: Int)

private const val UPLOADED_COURSES_FILE = "uploaded_course_adds.json"

private val uploadedKeysType = object : com.google.gson.reflect.TypeToken<Set<String>>() {}.type

/** The courses recorded as uploaded, as "<term>:<courseNo>" keys. */
suspend fun DataCache.cachedKeys(): Set<String> =
    withContext(Dispatchers.IO) {
        val stored = File(cacheDir, UPLOADED_COURSES_FILE)
        if (!stored.exists()) return@withContext emptySet()
        try {
            gson.fromJson<Set<String>>(stored.readText(), uploadedKeysType) ?: emptySet()
        } catch (_: Exception) {
            emptySet()
        }
    }

/** Records [request]'s courses as uploaded, while [signIn] is current. */
suspend fun DataCache.saveCourseUploads(signIn: SignIn, request: CourseUploadRequest) {
    if (!signIn.isCurrent()) return
    val keys = cachedKeys() + request.courseNos.map { "${request.owner}:$it" }
    if (!signIn.isCurrent()) return
    saveJson(keys, UPLOADED_COURSES_FILE)
}

/** The cached courses of term [owner]; null when none are cached. */
suspend fun DataCache.cachedCourses(owner: String): List<Course>? = loadCourses(owner)

/** Orders course adds by their stamp (an add without one first), then by their clocks' sequence. */
object CourseAddOrder : Comparator<CourseAdd> {
    override fun compare(a: CourseAdd, b: CourseAdd): Int =
        compareValuesBy(a, b, { it.updatedAt ?: Long.MIN_VALUE }, { it.clocks?.sequence ?: Long.MIN_VALUE })
}

/** The pending adds without [committed] ones; a newer add of the same course stays. */
class DropCommittedAdds(private val committed: Collection<CourseAdd>) : (List<CourseAdd>) -> List<CourseAdd> {
    override fun invoke(pending: List<CourseAdd>): List<CourseAdd> =
        pending.filterNot { add -> committed.any { it.isSameEdit(add) } }
}

/**
 * The add channel's sync state ([courseApi]): [coursesFlow] the signed-in account's sync settings
 * (none while signed out), [timestamps] the recorded server values of the synced keys.
 */
class CourseAddSyncState(private val courseApi: CourseApi) {
    val coursesFlow: CourseAddFeatures? get() = courseApi.account?.let { CourseAddFeatures(it) }

    val timestamps: CourseAddStamps get() = CourseAddStamps(courseApi.cacheHolder)
}

/** A signed-in account's sync settings ([featuresFlow]). */
class CourseAddFeatures(private val account: CourseSyncAccount) {
    val featuresFlow: CourseAddTables get() = CourseAddTables(account.settings())
}

/** The tables cloud sync carries for an account. */
class CourseAddTables(private val settings: CourseSyncSettings) {
    /** Whether cloud sync carries [profile]'s table. */
    fun isEnabled(profile: CodecProfile): Boolean = !settings.isLocalOnly(profile)
}

/** The recorded server values of the synced keys ([holder]: key -> the server clock of its last write). */
class CourseAddStamps(private val holder: CacheHolder2) {
    /** Records [value] as [key]'s latest server clock, while [signIn] is current. */
    @Suppress("UNCHECKED_CAST")
    fun save(key: String, value: Long, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        (holder.state as MutableStateFlow<Map<String, Long>>).update { it + (key to value) }
    }
}
