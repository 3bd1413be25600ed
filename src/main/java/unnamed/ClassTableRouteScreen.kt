package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course

/**
 * The "classTable" route's screen (the graph's Arrangement.bindLifecycle): the shown table's term
 * and courses from [viewModel], a settings action in the title bar, and [onStart] run each time
 * the screen's lifecycle starts (the share/import controller's start). Entering the route
 * refreshes the table when a fetch is due; a tapped course becomes the view model's selection,
 * which the course sheet (CourseSettingsItem) shows.
 */
@Composable
fun ClassTableRouteScreen(viewModel: ClassTableViewModel, onSettingsClick: () -> Unit, onStart: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnStart by rememberUpdatedState(onStart)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) currentOnStart()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(viewModel) { viewModel.onPageEntered() }

    val shown by viewModel.shown.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val courses = shown.courses.filterIsInstance<Course>()

    RouteScreenScaffold(
        title = stringResource(R.string.feature_class_table),
        onBack = null,
        actions = {
            TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.action_settings)) }
        },
    ) {
        if (!shown.semester.isNullOrBlank()) {
            RouteField(stringResource(R.string.class_table_semester_picker_label), shown.semester)
        }
        when {
            courses.isEmpty() && loading -> RouteLoading()
            courses.isEmpty() -> RouteMessage(stringResource(R.string.class_table_empty_message))
            else -> LazyColumn(Modifier.fillMaxWidth()) {
                items(courses, key = { it.courseNo }) { course ->
                    CourseRow(course) { selectCourse(viewModel, course) }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** Selects [course] at its first scheduled meeting (day 0 and no period when it has none). */
private fun selectCourse(viewModel: ClassTableViewModel, course: Course) {
    val first = course.schedule.entries.sortedBy { it.key }.firstOrNull()
    viewModel.selectSlot(course, first?.key ?: 0, first?.value?.firstOrNull() ?: "", date = null)
}

@Composable
private fun CourseRow(course: Course, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(course.displayName, style = MaterialTheme.typography.titleMedium)
        val details = listOfNotNull(course.courseNo, course.instructor, course.classroom)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        if (details.isNotEmpty()) Text(details, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The course sheet of the class table and home routes (the graph's CourseSettingsItem): while
 * [sameEntry] (the route is the one on top) and the view model holds a selected course, a dialog
 * shows the course's fields and opens its pages through [onNavigate]: the syllabus of its term,
 * and, for a course linked to Moodle, its assignments, files, grades and members. [studentNo] is
 * the signed-in student's number the callers hand over; the sheet shows the signed-in student's
 * own courses and needs it for nothing else.
 */
@Composable
fun CourseSettingsItem(viewModel: ClassTableViewModel, studentNo: String?, sameEntry: Boolean, onNavigate: (String) -> Unit) {
    val selected by viewModel.selectedCourse.collectAsState()
    val course = selected
    if (!sameEntry || course == null) return
    val term = viewModel.termOf(course)
    val moodleId = course.moodleNumericCourseId
    val open: (String) -> Unit = { route ->
        viewModel.closeSheet()
        onNavigate(route)
    }
    AlertDialog(
        onDismissRequest = { viewModel.closeSheet() },
        title = { Text(course.displayName) },
        text = {
            Column {
                RouteField(stringResource(R.string.course_detail_code_label), course.courseNo)
                RouteField(stringResource(R.string.course_detail_instructor_label), course.instructor)
                RouteField(stringResource(R.string.course_detail_classroom_label), course.classroom)
                TextButton(onClick = { open("classTable/course/syllabus/$term/${course.courseNo}") }) {
                    Text(stringResource(R.string.course_detail_syllabus))
                }
                if (moodleId != null) {
                    TextButton(onClick = { open("courseMoodle/$moodleId/assignments") }) {
                        Text(stringResource(R.string.course_detail_assignments_label))
                    }
                    TextButton(onClick = { open("courseMoodle/$moodleId/materials") }) {
                        Text(stringResource(R.string.course_detail_files_label))
                    }
                    TextButton(onClick = { open("courseMoodle/$moodleId/grades") }) {
                        Text(stringResource(R.string.course_detail_moodle_grades_label))
                    }
                    TextButton(onClick = { open("courseMoodle/$moodleId/members") }) {
                        Text(stringResource(R.string.course_detail_members_label))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.closeSheet() }) { Text(stringResource(R.string.action_close)) }
        },
    )
}
