package org.landevia.app.tigerduck.network

import com.google.gson.Gson
import java.io.File
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseSummary
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost
import org.landevia.app.tigerduck.network.model.moodle.MoodleSubmissionComment

/**
 * What the Moodle course pages ask of Moodle: forums and their discussions and posts, the course
 * summary, files and materials, assignment submissions with their comments and groups, the
 * members and their pictures, file downloads and the web-service functions the site offers.
 * The signed-in client talks to Moodle's REST web service (OfflineMoodleClient). DemoMoodleClient,
 * the demo mode's fixtures, stays out of the build: its fixture source stands in no file.
 */
interface MoodleClient {
    /** Marks the course's page as viewed, when [value] still says the view is current. */
    suspend fun setLoggedIn(courseId: Int, value: () -> Boolean)

    suspend fun getForums(value: List<Int>): List<MoodleForum>

    /** One page (zero-based) of a forum's discussions. */
    suspend fun getDiscussions(value: Int, page: Int): List<MoodleDiscussion>

    suspend fun getDiscussionPosts(value: Int): List<MoodlePost>

    suspend fun getCourseSummary(value: Int): MoodleCourseSummary

    suspend fun getCourseFiles(value: Int): List<MoodleFile>

    suspend fun getCourseMaterials(value: Int): MoodleCourseMaterials

    /**
     * The assignments of the courses (`mod_assign_get_assignments`); with no course given, of every
     * course the user is enrolled in.
     */
    suspend fun getAssignments(courseIds: List<Int>): List<MoodleAssignmentRecord>

    suspend fun getAssignmentSubmission(assignmentId: Int): MoodleAssignmentSubmission

    suspend fun getSubmissionComments(courseId: Int, submissionId: Int): List<MoodleSubmissionComment>

    /** Group id to group name, for the groups the user is in. */
    suspend fun getGroups(courseId: Int): Map<Int, String>

    suspend fun getMembers(courseId: Int): MoodleMemberList

    /** The bytes of a member's profile picture, from its address (profileimageurl). */
    suspend fun getMemberPicture(pictureUrl: String): ByteArray

    suspend fun downloadFile(file: MoodleFile, destination: File, maxBytes: Long, onProgress: (Float) -> Unit)

    suspend fun getSupportedFunctions(): Set<String>

    /** Logs the view of a material, when [value] still says the view is current. */
    suspend fun viewMaterial(material: MoodleMaterial, value: () -> Boolean)

    /** Whether the client holds a private token (needed for signed-in links into Moodle). */
    fun hasPrivateToken(): Boolean = false

    /** Whether the Moodle session can be renewed from the stored school sign-in. */
    fun canRefreshSession(): Boolean = false

    /** Fetches the private token anew; null when there is none to fetch. */
    suspend fun fetchPrivateToken(): Any? = null

    // The names other callers use for the same requests.

    suspend fun availableFunctions(): Set<String> = getSupportedFunctions()

    suspend fun getEnabledFunctions(): Set<String> = getSupportedFunctions()

    suspend fun fetchDiscussionPage(forumId: Int, page: Int): List<MoodleDiscussion> = getDiscussions(forumId, page)

    suspend fun enrolledUsers(courseId: Int): MoodleMemberList = getMembers(courseId)

    suspend fun enabledFunctions(): Set<String> = getSupportedFunctions()

    suspend fun courseContents(courseId: Int): MoodleCourseMaterials = getCourseMaterials(courseId)

    /** The signed-in student's rows of the course gradebook (`gradereport_user_get_grade_items`). */
    suspend fun gradeItems(courseId: Int): List<MoodleGradeItem>

    /** Downloads files through [downloadFile]. */
    val downloader: Downloader
        get() = Downloader(this)

    class Downloader(private val client: MoodleClient) {
        suspend fun download(file: MoodleFile, target: File?, limit: Long, callback: ((Float) -> Unit)?) {
            val destination = target ?: throw java.io.IOException("no destination for " + file.name)
            client.downloadFile(file, destination, limit) { callback?.invoke(it) }
        }
    }

    companion object {
        /** The JSON mapper for web-service answers. */
        @JvmField
        val json: Gson = Gson()
    }
}

/** gson.fromJson(body, type): the decode form the Moodle and bulletin loaders call. */
fun Gson.decode(type: Class<*>, body: String): Any? = fromJson(body, type)
