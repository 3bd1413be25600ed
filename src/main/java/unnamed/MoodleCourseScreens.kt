package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.PortalApi
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost

/** What a Moodle course screen shows: loading, the loaded value, or the error the load met. */
data class MoodleLoadState<T>(val loading: Boolean, val value: T?, val error: Throwable?)

/**
 * The view model of one Moodle course route (LoadFunctionDispatcher's screens): it reads the
 * route's arguments (courseId, forumId, discussionId, assignmentId) from the entry's saved state
 * and loads through the app's Moodle client (PortalApi), or from the app's cache, what its screen
 * asks for.
 */
class MoodleCourseViewModel internal constructor(
    private val handle: SavedStateHandle,
    /** The app's Moodle client, which the screens load through (and the materials download through). */
    val client: PortalApi,
    /** The app's cache, where the course's assignments (as the assignment sync stored them) are read. */
    val cache: DataCache,
    /** The academic calendar, whose term today falls in keys the cached timetable. */
    private val calendars: AcademicCalendarRepository,
    /** The assignments' submission loads (with the submission's comments and the team's group). */
    private val assignments: AssignmentRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(MoodleLoadState<Any>(false, null, null))
    val state: StateFlow<MoodleLoadState<Any>> = _state

    /** The courses of the term today falls in, as the timetable sync stores them per term. */
    suspend fun termCourses(): List<Course>? =
        cache.loadCourses(TermKeys.keyFor(calendars.calendar(), AppClock.localDateTime().toLocalDate()))

    /** The route's id argument [name] (an int, or a string of one), 0 when absent. */
    fun argument(name: String): Int = when (val value = handle.get<Any>(name)) {
        is Int -> value
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }

    /**
     * The student's submission of the route's assignment as the assignment repository loads it. Its
     * record is looked up among the assignments of the route's course, or of every course of the
     * student on the top-level route; the id is the assignment's, or, from a Moodle page link
     * (mod/assign/view.php?id=N), its course module's.
     */
    suspend fun submission(client: MoodleClient): MoodleAssignmentSubmission {
        val id = argument("assignmentId")
        val courseId = argument("courseId")
        val records = client.getAssignments(if (courseId > 0) listOf(courseId) else emptyList())
        val record = records.firstOrNull { it.assignId == id } ?: records.firstOrNull { it.cmid == id }
            ?: throw MoodleWebserviceError.AccessDenied()
        assignments.refreshAssignment(AssignmentRecordPair(record, null), force = true)
        val loaded = assignments.cacheFor(record.assignId).state.value as CachedLoadState
        loaded.error?.let { throw it }
        // An assignment that takes no submissions is not loaded by the repository.
        return loaded.value as? MoodleAssignmentSubmission ?: client.getAssignmentSubmission(record.assignId)
    }

    /** Loads with [block] unless a value is already loaded or loading (or when [force]). */
    fun load(force: Boolean = false, block: suspend (MoodleClient) -> Any) {
        val current = _state.value
        if (!force && (current.loading || current.value != null)) return
        _state.value = MoodleLoadState(true, current.value, null)
        viewModelScope.launch {
            _state.value = try {
                MoodleLoadState(false, block(client), null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MoodleLoadState(false, null, e)
            }
        }
    }
}

/** The view model of the composition's back-stack entry, made by the activity's injecting factory. */
@Composable
private fun moodleViewModel(given: MoodleCourseViewModel?): MoodleCourseViewModel? =
    given ?: SchoolMailRouteScreen.viewModel(MoodleCourseViewModel::class.java, currentComposer)

/** Loading, the error with a retry, or [content] with the loaded value, under a title bar. */
@Composable
private fun <T> MoodleLoadFrame(
    title: String,
    onBack: () -> Unit,
    viewModel: MoodleCourseViewModel,
    webUrl: String?,
    loader: suspend (MoodleClient) -> Any,
    content: @Composable (T) -> Unit,
) {
    LaunchedEffect(viewModel) { viewModel.load(block = loader) }
    val state by viewModel.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    RouteScreenScaffold(
        title = title,
        onBack = onBack,
        actions = {
            if (webUrl != null) {
                TextButton(onClick = { uriHandler.openUri(webUrl) }) {
                    Text(stringResource(R.string.a11y_course_detail_open_moodle))
                }
            }
        },
    ) {
        val value = state.value
        when {
            value != null -> {
                @Suppress("UNCHECKED_CAST")
                content(value as T)
            }
            state.error != null -> RouteMessage(ErrorDescriptions.describeError(LocalContext.current.resources, state.error!!)) { viewModel.load(force = true, block = loader) }
            else -> RouteLoading()
        }
    }
}

/** The text of a Moodle HTML field, without its markup. */
private fun plainText(html: String): String =
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

private fun formatTime(seconds: Long?): String? =
    seconds?.takeIf { it > 0 }?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(it * 1000)) }

@Composable
private fun EmptyList() = RouteMessage(stringResource(R.string.sync_conflict_status_none))

/**
 * The "courseMoodle/{courseId}/forums/{forumId}/discussions/{discussionId}" route's screen: the
 * discussion's posts, oldest first, each with its author, time and text.
 */
@Composable
fun MoodleDiscussionScreen(forumId: Int, discussionId: Int, moodleUrl: String, onBack: () -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    MoodleLoadFrame<List<MoodlePost>>(
        stringResource(R.string.calendar_source_moodle), onBack, model,
        moodleUrl.trimEnd('/') + "/mod/forum/discuss.php?d=$discussionId",
        { client ->
            DiscussionThreadLoader(ChatScreenState(model.argument("courseId"), emptyList(), client), discussionId).load()
                .posts.filter { !it.isDeleted }.sortedBy { it.created ?: 0L }
        },
    ) { posts ->
        if (posts.isEmpty()) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
            items(posts, key = { it.id }) { post ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(post.subject, style = MaterialTheme.typography.titleMedium)
                    val byline = listOfNotNull(post.authorName, formatTime(post.created)).joinToString(" · ")
                    if (byline.isNotEmpty()) Text(byline, style = MaterialTheme.typography.labelMedium)
                    Text(plainText(post.message), style = MaterialTheme.typography.bodyMedium)
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The "courseMoodle/{courseId}/assignments/{assignmentId}" and top-level "assignment/{assignmentId}"
 * routes' screen: the student's submission of the assignment (status, with the team's group, time,
 * grade, feedback, files and the submission's comments). [moodleUrl] builds no link here.
 */
@Composable
fun MoodleAssignmentDetailScreen(moodleUrl: String, onBack: () -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    MoodleLoadFrame<MoodleAssignmentSubmission>(
        stringResource(R.string.assignment_detail_submission), onBack, model, null,
        { client -> model.submission(client) },
    ) { submission ->
        Column(Modifier.fillMaxWidth()) {
            RouteField(
                stringResource(R.string.assignment_detail_submission),
                (if (submission.isSubmitted) stringResource(R.string.assignment_status_submitted)
                else stringResource(R.string.assignment_detail_not_submitted)) + (submission.groupName?.let { " · $it" } ?: ""),
            )
            RouteField(stringResource(R.string.assignment_detail_submitted_at), formatTime(submission.submittedAt))
            RouteField(stringResource(R.string.score_info_grade), submission.grade?.grade)
            RouteField(stringResource(R.string.assignment_detail_graded_at), formatTime(submission.grade?.gradedAt))
            RouteField(stringResource(R.string.assignment_detail_feedback), submission.grade?.feedback?.let { plainText(it) })
            submission.files.forEach { file -> RouteField(file.mimeType ?: "", file.name) }
            submission.comments.orEmpty().forEach { comment ->
                RouteField(listOfNotNull(comment.authorName, formatTime(comment.created)).joinToString(" · "), plainText(comment.content))
            }
        }
    }
}

/** A grade item's grade, with its maximum beside a numeric grade. */
private fun gradeText(item: MoodleGradeItem): String =
    (MoodleGradeUtils.normalizeGrade(item) ?: "-") + (MoodleGradeUtils.formatMaxGrade(item)?.let { " / $it" } ?: "")

/** The "courseMoodle/{courseId}/grades" route's screen: the student's grade items of the course. */
@Composable
fun MoodleGradesScreen(moodleUrl: String, onBack: () -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    MoodleLoadFrame<MoodleCourseGrades>(
        stringResource(R.string.course_detail_moodle_grades_label), onBack, model,
        moodleUrl.trimEnd('/') + "/grade/report/user/index.php?id=$courseId",
        { client -> MoodleCourseLoader(ChatScreenState(courseId, emptyList(), client), 0).invoke()!! },
    ) { report ->
        val grades = MoodleGradeUtils.getVisibleItems(report)
        val total = MoodleGradeUtils.findCourseTotal(report)
        if (grades.isEmpty() && total == null) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
            if (total != null) {
                item(key = "total") {
                    RouteField(total.name, gradeText(total))
                    HorizontalDivider()
                }
            }
            items(grades, key = { (it as MoodleGradeItem).id }) { element ->
                val item = element as MoodleGradeItem
                RouteField(item.name, gradeText(item))
                if (item.feedback.isNotBlank()) {
                    Text(plainText(item.feedback), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The "courseMoodle/{courseId}/materials" route's screen: the course's sections and their
 * materials. A file resource is downloaded through the app's Moodle client into the app's cache
 * (cache/moodle) and opened (DownloadController); another material opens its link or its Moodle
 * page.
 */
@Composable
fun MoodleMaterialsScreen(moodleUrl: String, onBack: () -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    val uriHandler = LocalUriHandler.current
    val base = moodleUrl.trimEnd('/')
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val downloads = remember(model, context, scope) {
        val page = ChatScreenState(courseId, emptyList(), model.client)
        page.downloads = DownloadRegistry(File(context.cacheDir, "moodle"))
        DownloadController(page, context, scope, DownloadPreferences())
    }
    // Only requests made while the screen shows open their file.
    DisposableEffect(downloads) {
        downloads.active = true
        onDispose {
            downloads.active = false
            downloads.invalidate()
        }
    }
    MoodleLoadFrame<MoodleCourseMaterials>(
        stringResource(R.string.course_detail_files_label), onBack, model,
        "$base/course/view.php?id=$courseId",
        { client -> MoodleCourseLoader(ChatScreenState(courseId, emptyList(), client), 1).invoke()!! },
    ) { materials ->
        val sections = materials.sections.filter { it.materials.isNotEmpty() }
        if (sections.isEmpty()) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
            sections.forEach { section ->
                item(key = "s" + section.id) {
                    Text(section.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
                }
                items(section.materials, key = { "m" + it.id }) { material ->
                    Text(
                        material.name,
                        Modifier.fillMaxWidth()
                            .clickable {
                                val file = material.files.firstOrNull()
                                if (material.module == MoodleMaterial.RESOURCE && file != null) {
                                    downloads.handle(Attachment(file, material.id), OpenAction.INSTANCE) {}
                                } else {
                                    uriHandler.openUri(material.link ?: "$base/mod/${material.module}/view.php?id=${material.id}")
                                }
                            }
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/** A list of Moodle discussions; a tapped one is handed to [onOpen] by its id. */
@Composable
private fun DiscussionList(discussions: List<MoodleDiscussion>, onOpen: (Int) -> Unit) {
    if (discussions.isEmpty()) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
        items(discussions, key = { it.id }) { discussion ->
            Column(Modifier.fillMaxWidth().clickable { onOpen(discussion.id) }.padding(16.dp)) {
                Text(discussion.title, style = MaterialTheme.typography.titleMedium)
                val byline = listOfNotNull(discussion.authorName, formatTime(discussion.modified)).joinToString(" · ")
                if (byline.isNotEmpty()) Text(byline, style = MaterialTheme.typography.labelMedium)
                if (discussion.preview.isNotBlank()) {
                    Text(plainText(discussion.preview), style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                }
            }
            HorizontalDivider()
        }
    }
}

/**
 * The "courseMoodle/{courseId}/forums/{forumId}" route's screen: the forum's discussions (first
 * page); a discussion opens its posts through [navigate].
 */
@Composable
fun MoodleForumScreen(onBack: () -> Unit, navigate: (String) -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    val forumId = model.argument("forumId")
    MoodleLoadFrame<List<MoodleDiscussion>>(
        stringResource(R.string.calendar_source_moodle), onBack, model, null,
        { client -> client.getDiscussions(forumId, 0) },
    ) { discussions ->
        DiscussionList(discussions) { id -> navigate("courseMoodle/$courseId/forums/$forumId/discussions/$id") }
    }
}

/**
 * The "courseMoodle/{courseId}/forums" route's screen: the course's forums other than its
 * announcements forum; a forum opens its discussions through [navigate].
 */
@Composable
fun MoodleForumsScreen(onBack: () -> Unit, navigate: (String) -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    MoodleLoadFrame<List<MoodleForum>>(
        stringResource(R.string.calendar_source_moodle), onBack, model, null,
        { client -> client.getForums(listOf(courseId)).filter { it.courseId == courseId && !it.isNews } },
    ) { forums ->
        if (forums.isEmpty()) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
            items(forums, key = { it.id }) { forum ->
                Column(Modifier.fillMaxWidth().clickable { navigate("courseMoodle/$courseId/forums/${forum.id}") }.padding(16.dp)) {
                    Text(forum.name, style = MaterialTheme.typography.titleMedium)
                    forum.intro?.let { plainText(it) }?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The "courseMoodle/{courseId}/announcements" route's screen: the discussions of the course's
 * announcements (news) forum; one opens its posts through [navigate].
 */
@Composable
fun MoodleAnnouncementsScreen(onBack: () -> Unit, navigate: (String) -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    MoodleLoadFrame<List<MoodleDiscussion>>(
        stringResource(R.string.feature_announcements), onBack, model, null,
        { client ->
            val news = client.getForums(listOf(courseId)).firstOrNull { it.courseId == courseId && it.isNews }
            if (news == null) emptyList<MoodleDiscussion>() else client.getDiscussions(news.id, 0)
        },
    ) { discussions ->
        DiscussionList(discussions) { id -> navigate("courseMoodle/$courseId/announcements/$id") }
    }
}

/**
 * The "courseMoodle/{courseId}/assignments" route's screen: the course's assignments as the
 * app's cache holds them (the cached course with this Moodle id names the course), soonest due
 * first; one opens its submission through [navigate].
 */
@Composable
fun MoodleAssignmentsScreen(onBack: () -> Unit, navigate: (String) -> Unit, viewModel: MoodleCourseViewModel?) {
    val model = moodleViewModel(viewModel) ?: return
    val courseId = model.argument("courseId")
    MoodleLoadFrame<List<Assignment>>(
        stringResource(R.string.course_detail_assignments_label), onBack, model, null,
        { _ ->
            val courseNos = model.termCourses().orEmpty().filter { it.moodleNumericCourseId == courseId }.map { it.courseNo }.toSet()
            model.cache.loadAssignments().filter { it.courseNo in courseNos }.sortedBy { it.dueDate?.time ?: Long.MAX_VALUE }
        },
    ) { assignments ->
        if (assignments.isEmpty()) EmptyList() else LazyColumn(Modifier.fillMaxWidth()) {
            items(assignments, key = { it.assignmentId }) { assignment ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { navigate("courseMoodle/$courseId/assignments/${assignment.assignmentId}") }
                        .padding(16.dp),
                ) {
                    Text(assignment.title, style = MaterialTheme.typography.titleMedium)
                    val due = assignment.dueDate?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) }
                    if (due != null) Text(stringResource(R.string.assignment_detail_due) + " " + due, style = MaterialTheme.typography.labelMedium)
                    if (assignment.isCompleted) Text(stringResource(R.string.assignment_status_submitted), style = MaterialTheme.typography.labelMedium)
                }
                HorizontalDivider()
            }
        }
    }
}
