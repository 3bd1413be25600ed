package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Calendar
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.AssignmentFilter
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.Periods
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * The home route's screen (the home screen the graph's home route calls with the session, the home
 * view model and its four callbacks). It hands the layout on to the first commit's
 * HomeSectionList (pull to refresh, header, sections, edit mode) and its add-section dialog
 * (HomeComposables.AddSectionDialog); what it gives itself: the header (a greeting with the
 * signed-in student number, the edit and settings buttons) and each section's content in the
 * user's stored order: today's courses (from the enrolled courses' schedules; none on a day off), the upcoming
 * assignments (the view model's filtered list, under the filter INCOMPLETE without the completed
 * ones) and the quick features each section holds.
 *
 * - [onSettingsClick] opens the settings.
 * - [onNavigate] opens a route: an assignment opens "assignment/{assignmentId}", a tap on the
 *   today's-courses section opens "classTable".
 * - [onClassTable] gets the course tapped among today's courses: it becomes the class table's
 *   selected course, whose sheet the home route shows below this screen (CourseSettingsItem).
 * - [onOpenFeature] opens a quick feature's screen.
 *
 * Edit mode (the header's edit button; back or done leaves it): a long press drags a section to
 * another place, and sections are removed or added; every change is stored through the view
 * model's updateSections/addSection.
 */
object HomeScreen {
    @JvmStatic
    @Composable
    fun HomeScreen(
        host: SessionHost,
        viewModel: HomeViewModel,
        onSettingsClick: () -> Unit,
        onNavigate: (String) -> Unit,
        onClassTable: (Course) -> Unit,
        onOpenFeature: (AppFeature) -> Unit,
    ) {
        val sections by viewModel.sectionsState.collectAsState()
        val courses by viewModel.enrolledCoursesState.collectAsState()
        val listed by viewModel.visibleAssignments.collectAsState()
        val filter by viewModel.assignmentFilterState.collectAsState()
        val completed by viewModel.selectedCoursesState.collectAsState()
        val completedCourseKeys by viewModel.courseColorOverridesFlow.collectAsState()
        // The filter INCOMPLETE (what is still to do) leaves out the completed ones as well; the
        // view model's list leaves out only the ignored ones (or, under IGNORED, the others).
        val assignments = if (filter != AssignmentFilter.INCOMPLETE) listed else {
            val done = viewModel.effectiveCompletedIds(listed, completed, completedCourseKeys)
            listed.filter { it.assignmentId !in done }
        }
        // A day off (a calendar holiday the student does not keep as a class day) has no classes.
        val calendar = viewModel.academicCalendarRepository
        val todays = if (calendar.calendar().isDayOff(TaipeiClock.today(), calendar.store.customDaysOff())) emptyList() else courses
        val hour = AppClock.calendar().get(Calendar.HOUR_OF_DAY)
        val greeting = when {
            hour < 6 -> stringResource(R.string.greeting_very_early)
            hour < 12 -> stringResource(R.string.greeting_morning)
            hour < 18 -> stringResource(R.string.greeting_afternoon)
            else -> stringResource(R.string.greeting_evening)
        }
        val studentNo = host.getStudentNo()
        val ordered = sections.filter { it.enabled }.sortedBy { it.order }
        val refreshing by viewModel.refreshing.collectAsState()
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val isEditing = remember { mutableStateOf(false) }
        val showAddSection = remember { mutableStateOf(false) }
        val resources = LocalContext.current.resources
        // While editing, back leaves edit mode instead of the screen.
        BackHandler(isEditing.value) { isEditing.value = false }
        HomeSectionList.HomeSectionList(
            sections = ordered,
            isEditing = isEditing.value,
            onEditDone = { isEditing.value = false },
            isRefreshing = refreshing,
            onRefresh = { scope.launch { viewModel.requestRefresh() } },
            onMove = { from, to ->
                viewModel.updateSections(SectionOrder.moveSection(ordered[from].id, ordered[to].id, sections.sortedBy { it.order }))
            },
            onRemove = { id ->
                viewModel.updateSections(SectionOrder.reindexSections(sections.sortedBy { it.order }.filter { it.id != id }))
            },
            // The list keeps the measured heights itself; this screen lays nothing out by them.
            onResize = { _, _ -> },
            sectionContent = { section -> SectionContent(section, todays, assignments, onNavigate, onClassTable, onOpenFeature) },
            onSectionClick = { id ->
                if (ordered.firstOrNull { it.id == id }?.type == HomeSection.HomeSectionType.TODAY_COURSES) {
                    onNavigate("classTable")
                }
            },
            onAddSection = { showAddSection.value = true },
            header = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(greeting, style = MaterialTheme.typography.headlineSmall)
                        if (!studentNo.isNullOrEmpty()) {
                            Text(studentNo, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    if (!isEditing.value) {
                        TextButton(onClick = { isEditing.value = true }) {
                            Text(stringResource(R.string.home_edit))
                        }
                    }
                    TextButton(onClick = onSettingsClick) {
                        Text(stringResource(R.string.action_settings))
                    }
                }
            },
            footer = {},
            modifier = Modifier,
            listState = listState,
            // With no section left, the add-section choice is offered in place of the sections.
            emptyContent = {
                TextButton(onClick = { showAddSection.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.home_add_section_title))
                }
            },
        )
        if (showAddSection.value) {
            // The add-section dialog: a built-in section under its default title, a custom section
            // with its title, or a quick feature (added to the first section that holds shortcuts,
            // made when missing; a feature already placed is not added again).
            HomeComposables.AddSectionDialog(
                sections,
                { type ->
                    HomeSectionAdder(viewModel, resources, showAddSection as MutableState3)(type as HomeSection.HomeSectionType)
                },
                { title ->
                    viewModel.addSection(HomeSection.HomeSectionType.CUSTOM, title as String)
                    showAddSection.value = false
                    Unit
                },
                { feature ->
                    QuickWidgetAdder(viewModel, resources, showAddSection as MutableState3)(feature as AppFeature)
                },
                {
                    showAddSection.value = false
                    Unit
                },
                currentComposer,
                0,
            )
        }
    }

    /** One section's content: today's courses, the upcoming assignments, or the section's quick features. */
    @Composable
    private fun SectionContent(
        section: HomeSection,
        courses: List<Course>,
        assignments: List<Assignment>,
        onNavigate: (String) -> Unit,
        onClassTable: (Course) -> Unit,
        onOpenFeature: (AppFeature) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            SectionTitle(section)
            when (section.type) {
                HomeSection.HomeSectionType.TODAY_COURSES -> {
                    val today = todaysCourses(courses)
                    if (today.isEmpty()) {
                        EmptyLine(stringResource(R.string.today_empty))
                    }
                    for ((course, periods) in today) {
                        Line(course.displayName, periods.joinToString(", ")) {
                            onClassTable(course)
                        }
                    }
                }
                HomeSection.HomeSectionType.UPCOMING_ASSIGNMENTS -> {
                    if (assignments.isEmpty()) {
                        EmptyLine(stringResource(R.string.home_assignments_none_now))
                    }
                    for (assignment in assignments) {
                        Line(assignment.title, dueLine(assignment)) {
                            onNavigate("assignment/" + Uri.encode(assignment.assignmentId))
                        }
                    }
                }
                else -> {
                    for (widget in section.widgets) {
                        // The quick widget's tap hands its feature on (WidgetFeatureAction kind 0).
                        @Suppress("UNCHECKED_CAST")
                        Line(stringResource(widget.feature.getShortDisplayNameRes()), null,
                            WidgetFeatureAction(onOpenFeature as Function1<Any?, Any?>, widget, 0) as () -> Unit)
                    }
                }
            }
        }
    }

    /** A built-in section shows its kind's title; a custom section its own title. */
    @Composable
    private fun SectionTitle(section: HomeSection) {
        val title = section.title.ifEmpty { stringResource(section.type.defaultTitleRes) }
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    @Composable
    private fun Line(title: String, detail: String?, onClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (!detail.isNullOrEmpty()) {
                Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    @Composable
    private fun EmptyLine(text: String) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** Today's courses (Taipei day of week, 1 = Monday) with the periods they meet in, by first period. */
    private fun todaysCourses(courses: List<Course>): List<Pair<Course, List<String>>> {
        val weekday = TaipeiClock.today().dayOfWeek.value
        val order = Periods.INSTANCE.chronologicalOrder
        return courses.mapNotNull { course ->
            course.schedule[weekday]?.takeIf { it.isNotEmpty() }
                ?.sortedBy { order.indexOf(it) }
                ?.let { course to it }
        }.sortedWith { a, b -> ScheduleSlotComparator(weekday).compare(a.first, b.first) }
    }

    private fun dueLine(assignment: Assignment): String? {
        val due = assignment.studentDueDate ?: return assignment.courseName
        return assignment.courseName + " · " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(due)
    }
}
