package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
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
import java.util.Date
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.fdroid.R

/**
 * The "calendar" route's screen: the selected day of [viewModel] (its start time), with the
 * previous and next day and today, and that day's events; a Moodle assignment's event opens the
 * assignment's route through [navigate]. The title bar's action opens the settings.
 */
@Composable
fun CalendarRouteScreen(viewModel: CalendarSyncViewModel, onSettingsClick: () -> Unit, navigate: (String) -> Unit) {
    val day by viewModel.startTime.collectAsState()
    val events by viewModel.selectedDayEvents.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val dayFormat = DateFormat.getDateInstance(DateFormat.FULL)
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    RouteScreenScaffold(
        title = stringResource(R.string.feature_calendar),
        onBack = null,
        actions = {
            TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.action_settings)) }
        },
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.startTime.value = Date(day.time - DAY_MILLIS) }) { Text("‹") }
            Text(dayFormat.format(day), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { viewModel.startTime.value = Date(day.time + DAY_MILLIS) }) { Text("›") }
        }
        TextButton(onClick = { viewModel.startTime.value = Date() }, Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.calendar_today))
        }
        when {
            events.isEmpty() && loading -> RouteLoading()
            events.isEmpty() -> RouteMessage(stringResource(R.string.today_empty))
            else -> LazyColumn(Modifier.fillMaxWidth()) {
                items(events, key = { it.eventId }) { event ->
                    EventRow(event, if (event.isAllDay) null else timeFormat.format(event.date), navigate)
                    HorizontalDivider()
                }
            }
        }
    }
}

private const val DAY_MILLIS = 24L * 60 * 60 * 1000

@Composable
private fun EventRow(event: CalendarEvent, time: String?, navigate: (String) -> Unit) {
    val assignmentId = event.moodleAssignmentId
    val modifier = if (assignmentId != null) Modifier.clickable { navigate("assignment/$assignmentId") } else Modifier
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(event.title, style = MaterialTheme.typography.bodyLarge)
        if (time != null) Text(time, style = MaterialTheme.typography.labelMedium)
    }
}
