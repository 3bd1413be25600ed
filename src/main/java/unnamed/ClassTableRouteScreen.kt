package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.landevia.app.tigerduck.fdroid.R
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.NextClassResolver
import org.landevia.app.tigerduck.shared.Periods
import org.landevia.app.tigerduck.shared.TodayClassStatus
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * The "classTable" route's screen (the graph's Arrangement.bindLifecycle): the class table's body
 * (ClassTableContent) over the view model's state, with [onStart] run each time the screen's
 * lifecycle starts (the share/import controller's start). Entering the route refreshes the table
 * when a fetch is due. The body's sign-in prompt and its "Settings" entry open the settings page
 * ([onSettingsClick]); its menu's "Add course" opens the add-course sheet ([AddCourseItem]); the
 * course list's "Update" fetches the table again. Today's row shows the shown table's courses
 * that meet today (earliest first), the ongoing ones live; the course list shows
 * the table's courses by weekday (one day alone after its name is tapped). A course with
 * assignments due is marked. The menu's "Save as image" shares the body as last drawn (recorded
 * into a graphics layer on each draw) as a PNG named after the term (and the person of a shared
 * table). A tapped course becomes the view model's selection, which the
 * course sheet (CourseSettingsItem) shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val assignments by viewModel.visibleAssignments.collectAsState()
    val isSignedIn = heldState(viewModel.isSignedIn)
    val currentMinute = heldState(viewModel.currentMinute)
    val selectedSemester = heldState(viewModel.selectedTerm)
    val semesterOptions = heldState(viewModel.availableTerms)
    val menuOpen = remember { mutableStateOf(false) }
    val addRequested = remember { mutableStateOf(false) }
    val updateRequested = remember { mutableStateOf(false) }
    val settingsRequested = remember { mutableStateOf(false) }
    val imageRequested = remember { mutableStateOf(false) }
    val lastTappedCourse = remember { mutableStateOf<String?>(null) }
    val lastLongPressedCourse = remember { mutableStateOf<String?>(null) }
    val listedDay = remember { mutableStateOf(0) }

    val tableCourses = shown.courses.filterIsInstance<Course>()
    val tableList = remember(tableCourses) { mutableStateOf<List<*>>(tableCourses) }
    val today = AppClock.localDateTime().toLocalDate()
    val weekday = today.dayOfWeek.value
    // Today's courses, by their earliest period of the day.
    val todayCourses = tableCourses
        .filter { !it.schedule[weekday].isNullOrEmpty() }
        .sortedWith(CourseOrderComparator(weekday, Periods.INSTANCE.chronologicalOrder))
    val ongoing = NextClassResolver.todaysClasses(todayCourses, today, currentMinute.value)
        .filter { it.status == TodayClassStatus.Ongoing }
    val days = (1..7).filter { day -> tableCourses.any { !it.schedule[day].isNullOrEmpty() } }
    val listedDays = days.filter { listedDay.value == 0 || it == listedDay.value }
    val flagged = assignments.mapTo(HashSet()) { it.courseNo }

    // The course list's "Update" request fetches the table and is cleared once the fetch is over.
    LaunchedEffect(updateRequested.value) {
        if (updateRequested.value) {
            viewModel.startupRefresh(true).join()
            updateRequested.value = false
        }
    }
    LaunchedEffect(settingsRequested.value) {
        if (settingsRequested.value) {
            settingsRequested.value = false
            onSettingsClick()
        }
    }

    // "Save as image": the request is cleared once the image is shared (openAttachmentFile).
    val tableLayer = rememberGraphicsLayer()
    val context = LocalContext.current
    val imageTitle = stringResource(R.string.class_table_export_screenshot)
    LaunchedEffect(imageRequested.value) {
        if (imageRequested.value) {
            openAttachmentFile(
                tableLayer.toImageBitmap(), context, "class_table", ClassTableViewModel.displayLabel(shown.semester),
                shown.person?.nickname.orEmpty(), imageTitle, imageRequested,
            )
        }
    }

    val content = ClassTableContent(
        onSettingsClick, todayCourses, ongoing, tableCourses, listedDays, viewModel, flagged, menuOpen, addRequested,
        isSignedIn, settingsRequested, currentMinute, selectedSemester, semesterOptions, tableList, lastTappedCourse,
        lastLongPressedCourse, listedDay, updateRequested, imageRequested,
    )
    Box(Modifier.drawWithContent {
        tableLayer.record { this@drawWithContent.drawContent() }
        drawLayer(tableLayer)
    }) {
        rememberComposableLambda(-1_262_480_127, true, content).invoke(currentComposer, 0)
    }
    if (addRequested.value) {
        val sheetState = rememberModalBottomSheetState()
        ModalBottomSheet(onDismissRequest = { addRequested.value = false }, sheetState = sheetState) {
            AddCourseItem(viewModel, selectedSemester.value, tableCourses, sheetState) { addRequested.value = false }
        }
    }
}

/**
 * The add-course sheet's content (CourseSearchSupport.AddCourseSheet) over [term]: its search goes
 * to the school's course query service through the repository the course-list fetch looks its
 * courses up in (GradeRules'), in the app's language;
 * a course of [tableCourses] cannot be added again. An added course goes onto the table and into
 * the queue of course adds ([ClassTableViewModel.addCourse]). [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddCourseItem(viewModel: ClassTableViewModel, term: String, tableCourses: List<Course>, sheetState: SheetState, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val container = remember(context) { EntryPointLookup.fromContext(context) as ServiceContainer }
    val repo = remember(container) { (container.resolve(GradeRules::class.java) as GradeRules).courseSearchRepository }
    val onAdd = { course: Any? ->
        viewModel.addCourse(
            course as Course, container.resolve(CourseAddSyncer::class.java) as CourseAddSyncer,
            container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync,
        )
    }
    val dismiss = remember(onDismiss) { object : Action { override fun invoke(): Any = onDismiss() } }
    CourseSearchSupport.AddCourseSheet(
        term, tableCourses.mapTo(HashSet()) { it.courseNo }, repo, sheetState, onAdd, dismiss, currentComposer, 0,
    )
}

/** A state holding [flow]'s latest value, for the body's state parameters. */
@Composable
private fun <T> heldState(flow: StateFlow<T>): MutableState<T> {
    val state = remember(flow) { mutableStateOf(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    return state
}

/**
 * The course sheet of the class table and home routes (the graph's CourseSettingsItem): while
 * [sameEntry] (the route is the one on top) and the view model holds a selected course, a dialog
 * shows the course's fields and opens its pages through [onNavigate]: the syllabus of its term,
 * and, for a course linked to Moodle, its announcements, assignments, files, grades, members and
 * forums. A course of the own table's selected term can be removed from the table
 * ([ClassTableViewModel.dropCourse]), the removal queued for the settings document.
 * [studentNo] is the signed-in student's number the callers hand over; the sheet needs it for
 * nothing else.
 */
@Composable
fun CourseSettingsItem(viewModel: ClassTableViewModel, studentNo: String?, sameEntry: Boolean, onNavigate: (String) -> Unit) {
    val selected by viewModel.selectedCourse.collectAsState()
    val course = selected
    if (!sameEntry || course == null) return
    val term = viewModel.termOf(course)
    val moodleId = course.moodleNumericCourseId
    // Only the own courses of the selected term can be dropped (the same instances the table shows).
    val removable = viewModel.courses.value.any { it === course }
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
                    TextButton(onClick = { open("courseMoodle/$moodleId/announcements") }) {
                        Text(stringResource(R.string.feature_announcements))
                    }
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
                    TextButton(onClick = { open("courseMoodle/$moodleId/forums") }) {
                        Text(stringResource(R.string.course_detail_forums_label))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.closeSheet() }) { Text(stringResource(R.string.action_close)) }
        },
        dismissButton = if (!removable) null else {
            {
                val container = EntryPointLookup.fromContext(LocalContext.current) as ServiceContainer
                TextButton(onClick = {
                    viewModel.dropCourse(course.courseNo, false, container.resolve(CourseDeleteSync::class.java) as CourseDeleteSync)
                    viewModel.closeSheet()
                }) { Text(stringResource(R.string.action_remove)) }
            }
        },
    )
}
