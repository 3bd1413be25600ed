/*
 * Answers MoodleClient calls from the in-memory fixtures in a DemoDataSource. Most lookups search
 * data.courses by id and fall back to an empty result when nothing matches. The discussionIds
 * function is read again on every call, and the discussions it lists count as read: their unread
 * counts become zero and their posts lose the unread flag. Course news forums have no fixture
 * record of their own, so getForums builds one per course with ids derived from the course id, and
 * getDiscussions recognises that derived id.
 */
package unnamed

import java.io.File
import java.io.IOException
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
import org.landevia.app.tigerduck.network.MoodleClient

/**
 * Fixture client for demo mode.
 */
class DemoMoodleClient(
    private val data: DemoDataSource,
    private val discussionIds: Function0<Set<Int>>,
    private val onSelect: (Int) -> Unit
) : MoodleClient {

    /**
     * Calls onSelect with the course id only when value returns true; otherwise nothing happens.
     */
    override suspend fun setLoggedIn(courseId: Int, value: Function0<Boolean>) {
        if (value())
            onSelect(courseId)
    }

    /**
     * For each requested course, returns one built news forum followed by the course's own forums,
     * and course ids missing from value are skipped. Example: course 7 gets news forum id 71 and
     * module id 72.
     */
    override suspend fun getForums(value: List<Int>): List<MoodleForum> =
        data.courses.filter { it.id in value }.flatMap { course ->
            // The course news forum uses ids derived from the course id.
            listOf(
                MoodleForum(
                    course.id * 10 + 1,
                    course.id,
                    "news",
                    "",
                    course.id * 10 + 2,
                    course.newsDiscussions.size,
                    course.newsDiscussions.sumOf { it.unreadFor() },
                    null
                )
            ) + course.forums.map { forum ->
                MoodleForum(
                    forum.id,
                    course.id,
                    "general",
                    forum.name,
                    forum.moduleId,
                    forum.discussions.size,
                    forum.discussions.sumOf { it.unreadFor() },
                    forum.intro
                )
            }
        }

    override suspend fun getDiscussions(value: Int, page: Int): List<MoodleDiscussion> {
        // A value equal to some course id times ten plus one selects that course's news
        // discussions; otherwise the forums of every course are searched by forum id. If a news id
        // collides with a forum id, the news forum wins because it is checked first.
        val discussions = data.courses.firstOrNull { it.id * 10 + 1 == value }?.newsDiscussions
            ?: data.courses.flatMap(DemoCourse::forums).firstOrNull { it.id == value }?.discussions
            ?: return emptyList()
        // Pages hold 20 items with the highest id first, so page 1 yields the 21st to 40th
        // discussions and a page past the end yields an empty list; unread counts are recomputed
        // against discussionIds.
        return discussions
            .sortedByDescending(MoodleDiscussion::id).drop(page * 20).take(20)
            .map { it.copy(unreadCount = it.unreadFor()) }
    }

    override suspend fun getDiscussionPosts(value: Int): List<MoodlePost> {
        // Takes the first forum whose postsByDiscussion holds the discussion id; only forum
        // fixtures are searched, so news discussions have no posts here.
        val posts = data.courses.flatMap(DemoCourse::forums)
            .firstNotNullOfOrNull { it.postsByDiscussion[value] } ?: return emptyList()
        // Discussions listed by discussionIds come back as copies with isUnread cleared, and the
        // fixture posts are not modified.
        return if (value in discussionIds()) {
            posts.map { it.copy(isUnread = false) }
        } else posts
    }

    /**
     * The plain-text field is derived from the HTML summary, and course.lines goes into a
     * one-element list that is emptied when lines is empty; an unknown course gets
     * MoodleCourseSummary.EMPTY.
     */
    override suspend fun getCourseSummary(value: Int): MoodleCourseSummary =
        findCourse(value)?.let { course ->
            MoodleCourseSummary(
                course.summary,
                HtmlTextUtil.toPlainText(course.summary),
                listOf(course.lines).filter { it.isNotEmpty() },
                null,
                null
            )
        } ?: MoodleCourseSummary.EMPTY

    override suspend fun getCourseFiles(value: Int): List<MoodleFile> = findCourse(value)?.files.orEmpty()
    override suspend fun getCourseMaterials(value: Int): MoodleCourseMaterials =
        findCourse(value)?.materials ?: MoodleCourseMaterials(emptyList())

    /**
     * Searches the assignments of all courses and returns the fixture submission without grade and
     * feedback; an unknown assignment yields a submission whose fields are all null, empty or
     * false.
     */
    override suspend fun getAssignmentSubmission(assignmentId: Int): MoodleAssignmentSubmission =
        data.courses.flatMap { it.assignments }.find { it.id == assignmentId }?.submission
            ?.copy(grade = null, feedback = null)
            ?: MoodleAssignmentSubmission(null, null, emptyList(), null, null, false, null, null, null, null)

    /**
     * Only assignments of the given course are considered; the first submission with a matching id
     * supplies the comments, and no match gives an empty list.
     */
    override suspend fun getSubmissionComments(
        courseId: Int,
        submissionId: Int
    ): List<MoodleSubmissionComment> =
        data.courses.flatMap { it.assignments }
            .filter { it.courseId == courseId }
            .firstNotNullOfOrNull { it.submission?.takeIf { s -> s.id == submissionId } }
            ?.comments.orEmpty()

    /**
     * Maps group id to group name from the course's submissions; submissions without a group id
     * are dropped, a missing name becomes an empty string, and when two submissions share a group
     * id the later name is kept.
     */
    override suspend fun getGroups(courseId: Int): Map<Int, String> =
        findCourse(courseId)?.assignments.orEmpty()
            .mapNotNull { assignment ->
                assignment.submission?.let { submission ->
                    submission.groupId?.let { id -> id to submission.groupName.orEmpty() }
                }
            }
            .toMap()

    /**
     * Pairs the demo user's id with the course's members, and an unknown course gives an empty
     * member list.
     */
    override suspend fun getMembers(courseId: Int): MoodleMemberList =
        MoodleMemberList(data.userId, findCourse(courseId)?.members.orEmpty())

    /**
     * Declared to return Nothing: every call ends in an IOException.
     */
    override suspend fun getMemberPicture(username: String): Nothing {
        throw IOException("demo mode has no member pictures")
    }

    override suspend fun downloadFile(
        file: MoodleFile,
        destination: File,
        maxBytes: Long,
        onProgress: (Float) -> Unit
    ) {
        // Files are looked up by URL in the fixture map. A missing URL, or bytes longer than
        // maxBytes, go to PlatformLogger.fail; because the check is strictly greater, 1000 bytes
        // with maxBytes 1000 are still written. Progress is reported once, at 1, and only after a
        // write.
        val bytes = data.files[file.url]
        if (bytes == null) {
            PlatformLogger.fail("demo mode has no files")
        } else if (bytes.size.toLong() > maxBytes) {
            PlatformLogger.fail("demo file is larger than $maxBytes bytes")
        } else {
            destination.writeBytes(bytes)
            onProgress(1f)
        }
    }

    /**
     * The fixed function names are joined with the first element of each MoodleFunctionTable
     * value, and the set merges any duplicates.
     */
    override suspend fun getSupportedFunctions(): Set<String> =
        setOf(
            "mod_forum_get_forums_by_courses",
            "mod_forum_get_forum_discussions",
            "mod_forum_get_discussion_posts",
            "mod_forum_view_forum_discussion",
            "core_enrol_get_enrolled_users",
            "gradereport_user_get_grade_items",
            "core_course_get_courses_by_field",
            "mod_assign_get_submission_status",
            "core_comment_get_comments",
            "core_group_get_course_user_groups",
            "core_course_get_contents"
        ) + MoodleFunctionTable.functions.values.map { it.first }

    /**
     * Viewing a material has no effect here, and value is never called.
     */
    override suspend fun viewMaterial(material: MoodleMaterial, value: Function0<Boolean>) {
    }

    /** The grade rows the demo course lists; a course not in the fixtures has none. */
    override suspend fun gradeItems(courseId: Int): List<MoodleGradeItem> =
        findCourse(courseId)?.grades ?: emptyList()

    private fun findCourse(courseId: Int): DemoCourse? = data.courses.find { it.id == courseId }
    /**
     * Unread rule shared by getForums and getDiscussions: a discussion listed by discussionIds
     * counts zero unread; any other keeps its stored count.
     */
    private fun MoodleDiscussion.unreadFor(): Int = if (id in discussionIds()) 0 else unreadCount
}
