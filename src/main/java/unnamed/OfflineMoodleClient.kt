package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.SchoolHosts
import org.landevia.app.tigerduck.network.model.MoodleAssignmentsEnvelope
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseSummary
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost
import org.landevia.app.tigerduck.network.model.moodle.MoodleSubmissionComment

/**
 * The signed-in Moodle client: every request is a call of Moodle's REST web service
 * (`/webservice/rest/server.php`, built by MoodleRequests) with the user's web-service token, and
 * files are fetched from `/webservice/pluginfile.php` with the same token. [token] gives the
 * stored token when passed null and a renewed one when passed the token Moodle rejected; a call
 * refused for an invalid token runs once more with the renewed one. The Moodle host is reached
 * through SchoolHosts (setting `tigerduck.host.moodle2.landevia.edu.tw`).
 */
class OfflineMoodleClient(
    private val http: HttpClientWrapper,
    private val token: suspend (rejected: String?) -> String,
) : MoodleClient {

    private val siteInfoLock = Mutex()
    @Volatile private var siteInfo: Pair<String, SiteInfo>? = null
    private val submissionAssignments = HashMap<Int, Int>()

    override suspend fun setLoggedIn(courseId: Int, value: () -> Boolean) {
        if (value()) call("core_course_view_course", listOf("courseid" to courseId.toString()))
    }

    override suspend fun getForums(value: List<Int>): List<MoodleForum> {
        if (value.isEmpty()) return emptyList()
        val params = value.mapIndexed { i, id -> "courseids[$i]" to id.toString() }
        @Suppress("UNCHECKED_CAST")
        return parse(call("mod_forum_get_forums_by_courses", params), 2) as List<MoodleForum>
    }

    override suspend fun getDiscussions(value: Int, page: Int): List<MoodleDiscussion> {
        val params = listOf(
            "forumid" to value.toString(),
            "sortorder" to "-1",
            "page" to page.toString(),
            "perpage" to PAGE_SIZE.toString(),
        )
        @Suppress("UNCHECKED_CAST")
        return parse(call("mod_forum_get_forum_discussions", params), 1) as List<MoodleDiscussion>
    }

    override suspend fun getDiscussionPosts(value: Int): List<MoodlePost> {
        val params = listOf("discussionid" to value.toString(), "sortby" to "created", "sortdirection" to "ASC")
        @Suppress("UNCHECKED_CAST")
        val posts = parse(call("mod_forum_get_discussion_posts", params), 6) as List<MoodlePost>
        // Reading the posts counts as viewing the discussion, as on the site; the log entry is
        // only a record, so a site that refuses it still shows the posts.
        if (getSupportedFunctions().contains("mod_forum_view_forum_discussion")) {
            runCatching { call("mod_forum_view_forum_discussion", listOf("discussionid" to value.toString())) }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
        }
        return posts
    }

    override suspend fun getCourseSummary(value: Int): MoodleCourseSummary {
        val root = call("core_course_get_courses_by_field", listOf("field" to "id", "value" to value.toString()))
        val course = (root as? JsonObject)?.getAsJsonArray("courses")
            ?.firstOrNull { it.isJsonObject && it.asJsonObject.int("id") == value }?.asJsonObject
            ?: return MoodleCourseSummary.EMPTY
        val html = course.text("summary").orEmpty()
        val teachers = course.getAsJsonArray("contacts")
            ?.mapNotNull { (it as? JsonObject)?.text("fullname")?.trim()?.takeIf(String::isNotEmpty) }
            .orEmpty()
        val format = course.text("format")
        val start = course.get("startdate")?.takeIf { it.isJsonPrimitive }?.asLong?.takeIf { it > 0L }
        return MoodleCourseSummary(html, HtmlTextUtil.htmlToPlainText(html), teachers, format, start)
    }

    override suspend fun getCourseFiles(value: Int): List<MoodleFile> =
        getCourseMaterials(value).sections.flatMap { section -> section.materials.flatMap { it.files } }

    override suspend fun getCourseMaterials(value: Int): MoodleCourseMaterials =
        parse(call("core_course_get_contents", listOf("courseid" to value.toString())), 4) as MoodleCourseMaterials

    override suspend fun getAssignments(courseIds: List<Int>): List<MoodleAssignmentRecord> {
        val params = courseIds.mapIndexed { i, id -> "courseids[$i]" to id.toString() }
        val envelope = MoodleClient.json.fromJson(call("mod_assign_get_assignments", params), MoodleAssignmentsEnvelope::class.java)
        // Each record keeps the id of its course; times are epoch seconds, 0 when unset.
        return envelope?.courses.orEmpty().flatMap { course ->
            course.assignments.map { node ->
                val attachments = node.introattachments.orEmpty().mapNotNull { file ->
                    val name = file.filename ?: return@mapNotNull null
                    val url = file.fileurl ?: return@mapNotNull null
                    MoodleFile(name, file.filesize ?: 0L, url, file.mimetype, file.timemodified?.takeIf { it > 0L }, file.filepath)
                }
                MoodleAssignmentRecord(
                    node.id, node.cmid, course.id, node.name, node.duedate.coerceAtLeast(0L),
                    (node.cutoffdate ?: 0L).coerceAtLeast(0L), (node.allowsubmissionsfromdate ?: 0L).coerceAtLeast(0L),
                    node.intro ?: "", attachments, node.nosubmissions != 0, node.teamsubmission != 0,
                )
            }
        }
    }

    override suspend fun getAssignmentSubmission(assignmentId: Int): MoodleAssignmentSubmission {
        val submission = parse(
            call("mod_assign_get_submission_status", listOf("assignid" to assignmentId.toString())), 7,
        ) as MoodleAssignmentSubmission
        submission.id?.let { synchronized(submissionAssignments) { submissionAssignments[it] = assignmentId } }
        return submission
    }

    override suspend fun getSubmissionComments(courseId: Int, submissionId: Int): List<MoodleSubmissionComment> {
        // Submission comments live in the assignment's module context, so the assignment's
        // course module is looked up from the assignment the submission was read for.
        val assignId = synchronized(submissionAssignments) { submissionAssignments[submissionId] } ?: return emptyList()
        val assignments = call(
            "mod_assign_get_assignments",
            listOf("courseids[0]" to courseId.toString()),
        )
        val cmid = (assignments as? JsonObject)?.getAsJsonArray("courses").orEmpty()
            .flatMap { (it as? JsonObject)?.getAsJsonArray("assignments").orEmpty() }
            .mapNotNull { it as? JsonObject }
            .firstOrNull { it.int("id") == assignId }
            ?.int("cmid") ?: return emptyList()
        val page = parse(
            call(
                "core_comment_get_comments",
                listOf(
                    "contextlevel" to "module",
                    "instanceid" to cmid.toString(),
                    "component" to "assignsubmission_comments",
                    "itemid" to submissionId.toString(),
                    "area" to "submission_comments",
                ),
            ),
            0,
        ) as CommentPage
        return page.comments
    }

    override suspend fun getGroups(courseId: Int): Map<Int, String> {
        val userId = siteInfo().userId
        val params = listOf("courseid" to courseId.toString(), "userid" to userId.toString())
        @Suppress("UNCHECKED_CAST")
        return parse(call("core_group_get_course_user_groups", params), 3) as Map<Int, String>
    }

    override suspend fun getMembers(courseId: Int): MoodleMemberList {
        val params = listOf(
            "courseid" to courseId.toString(),
            "options[0][name]" to "userfields",
            "options[0][value]" to MEMBER_FIELDS,
        )
        @Suppress("UNCHECKED_CAST")
        val members = parse(call("core_enrol_get_enrolled_users", params), 5) as List<MoodleMember>
        return MoodleMemberList(siteInfo().userId, members)
    }

    override suspend fun getMemberPicture(pictureUrl: String): ByteArray {
        val url = withToken(pictureUrl) ?: throw MoodleWebserviceError.MalformedResponse("not a picture address")
        return withContext(Dispatchers.IO) {
            HttpCall(http, Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.successful) throw MoodleWebserviceError.HttpStatus(response.code)
                response.body.bytes()
            }
        }
    }

    override suspend fun downloadFile(file: MoodleFile, destination: File, maxBytes: Long, onProgress: (Float) -> Unit) {
        val url = withToken(file.url) ?: throw MoodleWebserviceError.MalformedResponse("not a Moodle file")
        withContext(Dispatchers.IO) {
            HttpCall(http, Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.successful) throw MoodleWebserviceError.HttpStatus(response.code)
                val body = response.body
                val declared = body.contentLength().takeIf { it >= 0L } ?: file.size.takeIf { it > 0L }
                if (declared != null && declared > maxBytes) throw IOException("file larger than $maxBytes bytes")
                destination.parentFile?.mkdirs()
                var written = 0L
                body.byteStream().use { input ->
                    destination.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            written += n
                            if (written > maxBytes) throw IOException("file larger than $maxBytes bytes")
                            output.write(buffer, 0, n)
                            if (declared != null && declared > 0L) onProgress((written.toFloat() / declared).coerceAtMost(1f))
                        }
                    }
                }
                onProgress(1f)
            }
        }
    }

    override suspend fun getSupportedFunctions(): Set<String> = siteInfo().functions

    /** True once the site info read with the current token carried a private access key. */
    override fun hasPrivateToken(): Boolean = siteInfo?.second?.privateAccessKey != null

    override suspend fun viewMaterial(material: MoodleMaterial, value: () -> Boolean) {
        if (!value()) return
        val module = material.module
        if (module !in VIEWABLE_MODULES) return
        call("mod_${module}_view_$module", listOf("${module}id" to material.instance.toString()))
    }

    /**
     * The gradebook rows of the signed-in user in one course; the answer's `usergrades` entry of
     * that user is parsed by MoodleFetchCoroutine (no entry gives an empty list).
     */
    override suspend fun gradeItems(courseId: Int): List<MoodleGradeItem> {
        val userId = siteInfo().userId
        val root = call(
            "gradereport_user_get_grade_items",
            listOf("courseid" to courseId.toString(), "userid" to userId.toString()),
        )
        @Suppress("UNCHECKED_CAST")
        return MoodleFetchCoroutine(root, userId, null, 0).invokeSuspend(Unit) as List<MoodleGradeItem>
    }

    /** The site info of the current token: the user's id and the functions the site offers. */
    private suspend fun siteInfo(): SiteInfo {
        val current = token(null)
        siteInfo?.let { if (it.first == current) return it.second }
        return siteInfoLock.withLock {
            siteInfo?.let { if (it.first == current) return@withLock it.second }
            val root = call("core_webservice_get_site_info", emptyList()) as? JsonObject
                ?: throw MoodleWebserviceError.MalformedResponse("site info not an object")
            val userId = root.int("userid") ?: throw MoodleWebserviceError.MalformedResponse("site info without user")
            val functions = root.getAsJsonArray("functions").orEmpty()
                .mapNotNullTo(LinkedHashSet()) { (it as? JsonObject)?.text("name") }
            val key = root.text("userprivateaccesskey")?.takeIf { it.isNotEmpty() }
            val info = SiteInfo(userId, functions, key)
            siteInfo = current to info
            info
        }
    }

    /**
     * Runs one web-service function and returns its JSON answer, as MoodleRepository.withTokenRetry
     * runs its calls: an access-denied answer is asked once more with the same token (Moodle
     * refuses an expired token so once, and deletes it), and an invalid token is renewed once.
     */
    private suspend fun call(function: String, params: List<Pair<String, String>>): JsonElement {
        val stored = token(null)
        return try {
            try {
                callWith(function, stored, params)
            } catch (e: MoodleWebserviceError.AccessDenied) {
                callWith(function, stored, params)
            }
        } catch (e: MoodleWebserviceError.InvalidToken) {
            callWith(function, token(stored), params)
        }
    }

    private suspend fun callWith(function: String, wsToken: String, params: List<Pair<String, String>>): JsonElement =
        withContext(Dispatchers.IO) {
            val built = MoodleRequests.buildRequest(function, wsToken, params.map { ValuePair(it.first, it.second) })
            val request = HttpRequest(built.request.newBuilder().url(SchoolHosts.rewrite(built.request.url.toString())).build())
            val body = MoodleRequests.fetchBody(http, request)
            try {
                JsonParser.parseString(body)
            } catch (e: RuntimeException) {
                throw MoodleWebserviceError.MalformedResponse("$function answer is not JSON")
            }
        }

    /** The Moodle file address with the web-service token added, on the configured host. */
    private suspend fun withToken(fileUrl: String): String? {
        val parsed = SchoolHosts.rewrite(fileUrl).toHttpUrlOrNull() ?: return null
        val site = SchoolHosts.rewrite(
            MoodleRequests.buildRequest("core_webservice_get_site_info", "", emptyList<Any>()).request.url.toString(),
        ).toHttpUrlOrNull()
        if (site == null || !parsed.host.equals(site.host, ignoreCase = true)) return null
        val builder = parsed.newBuilder()
        // Files behind the session-bound path are served to web-service clients on the
        // webservice path.
        val path = parsed.encodedPath
        if (path.startsWith("/pluginfile.php")) builder.encodedPath("/webservice$path")
        return builder.setQueryParameter("token", token(null)).build().toString()
    }

    private fun parse(json: JsonElement, variant: Int): Any? =
        MoodleResponseParser(json, null, variant.toByte()).invokeSuspend(Unit)

    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(key: String): Int? =
        get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

    private fun JsonArray?.orEmpty(): List<JsonElement> = this?.toList() ?: emptyList()

    private companion object {
        const val PAGE_SIZE = 20
        const val MEMBER_FIELDS = "id,fullname,idnumber,email,groups,roles,profileimageurl,description,interests,customfields"
        val VIEWABLE_MODULES = setOf(MoodleMaterial.RESOURCE, MoodleMaterial.FOLDER, MoodleMaterial.URL, "page")
    }
}
