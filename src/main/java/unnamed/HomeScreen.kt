package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Calendar
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.Periods
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * The home route's screen (the home screen the graph's home route calls with the session, the home
 * view model and its four callbacks). It shows a greeting with the signed-in student number and
 * the settings button, then the user's home sections in their stored order: today's courses (from
 * the enrolled courses' schedules), the upcoming assignments (the view model's filtered list) and
 * the quick features each section holds.
 *
 * - [onSettingsClick] opens the settings.
 * - [onNavigate] opens a route: an assignment opens "assignment/{assignmentId}".
 * - [onClassTable] gets the course tapped among today's courses: it becomes the class table's
 *   selected course, whose sheet the home route shows below this screen (CourseSettingsItem).
 * - [onOpenFeature] opens a quick feature's screen.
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
        val assignments by viewModel.visibleAssignments.collectAsState()
        val hour = AppClock.calendar().get(Calendar.HOUR_OF_DAY)
        val greeting = when {
            hour < 6 -> stringResource(R.string.greeting_very_early)
            hour < 12 -> stringResource(R.string.greeting_morning)
            hour < 18 -> stringResource(R.string.greeting_afternoon)
            else -> stringResource(R.string.greeting_evening)
        }
        val studentNo = host.getStudentNo()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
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
                    TextButton(onClick = onSettingsClick) {
                        Text(stringResource(R.string.action_settings))
                    }
                }
            }
            for (section in sections.filter { it.enabled }.sortedBy { it.order }) {
                item(key = section.id) {
                    SectionTitle(section)
                }
                when (section.type) {
                    HomeSection.HomeSectionType.TODAY_COURSES -> {
                        val today = todaysCourses(courses)
                        if (today.isEmpty()) {
                            item { EmptyLine(stringResource(R.string.today_empty)) }
                        }
                        for ((course, periods) in today) {
                            item {
                                Line(course.displayName, periods.joinToString(", ")) {
                                    onClassTable(course)
                                }
                            }
                        }
                    }
                    HomeSection.HomeSectionType.UPCOMING_ASSIGNMENTS -> {
                        if (assignments.isEmpty()) {
                            item { EmptyLine(stringResource(R.string.home_assignments_none_now)) }
                        }
                        for (assignment in assignments) {
                            item {
                                Line(assignment.title, dueLine(assignment)) {
                                    onNavigate("assignment/" + Uri.encode(assignment.assignmentId))
                                }
                            }
                        }
                    }
                    else -> {
                        for (widget in section.widgets) {
                            item {
                                Line(stringResource(widget.feature.getShortDisplayNameRes()), null) {
                                    onOpenFeature(widget.feature)
                                }
                            }
                        }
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
        }.sortedBy { order.indexOf(it.second.first()) }
    }

    private fun dueLine(assignment: Assignment): String? {
        val due = assignment.studentDueDate ?: return assignment.courseName
        return assignment.courseName + " · " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(due)
    }
}
