package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import org.landevia.app.tigerduck.data.sharing.ShareCodes
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.PeriodTimes
import org.landevia.app.tigerduck.shared.Periods
import unnamed.holders.AppUiHelpers
import unnamed.holders.MenuIcons

/*
 * The parts of the class table's body (ClassTableContent) that its holders (SharedComposables,
 * LayoutKit, SettingsSectionHeader, CourseListSections, HeaderActionsContent) hand on to.
 */

/** The screen's title row: [title] at the start, the header [actions] at the end. */
@Composable
fun ClassTableHeader(title: String, modifier: Modifier, actions: @Composable () -> Unit) {
    Row(
        modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.headlineMedium)
        actions()
    }
}

/**
 * The header's actions: a "more actions" button opening a menu ([menuOpen]). While the own table
 * can be shared it has "Share class table" (the share sheet of its terms opens). While [signedIn] it
 * has "Add course" (it sets [addRequested], which the screen turns into the add-course sheet) and
 * "Import class table" (the import screen opens on its scanner page, [ActionController.openImport];
 * a shared table is opened only signed in, as share links are) and "Club activities" (the club
 * sheet opens, ClubDialogParts.ClubDialogsHost, on the class table's UI state,
 * [CourseListHolder2.sheetVisible]); then
 * "Save as image" (it sets [imageRequested], which the screen turns into a PNG of the table as
 * shown, shared), "Export to calendar (.ics)" (the shown table is shared as an .ics file,
 * [ClassTableViewModel.exportIcs]) and "Settings" (it sets [settingsRequested], which the screen
 * turns into the settings page); last, while [signedIn], "Reset class table", drawn in the error
 * colour, which asks first ([ResetTermDialog]). The import, the export and the reset go to the
 * view models the main screen shows, the activity's.
 */
@Composable
fun ClassTableHeaderActions(
    menuOpen: MutableState<Boolean>,
    addRequested: MutableState<Boolean>,
    signedIn: State<Boolean>,
    settingsRequested: MutableState<Boolean>,
    imageRequested: MutableState<Boolean>,
) {
    Box {
        IconButton(onClick = { menuOpen.value = true }) {
            Icon(UiValues.moreIcon(), contentDescription = stringResource(R.string.action_more_actions))
        }
        var resetAsked by remember { mutableStateOf(false) }
        // The own table's share sheet: the link of what the share holds, as the import page's
        // "Share class table" opens it (MainScreenKt's ShareDialogs).
        var shareLink by remember { mutableStateOf<TatUrlBuilder?>(null) }
        val clubs = AppUiHelpers.rememberUiState(currentComposer)
        ClubDialogParts.ClubDialogsHost(clubs, activityViewModel<ClubListViewModel>(LocalContext.current), currentComposer, 0)
        val shareTable = activityViewModel<ClassTableViewModel>(LocalContext.current)
        val shareGroups by shareTable.pendingSync.collectAsState()
        val shareAvailable by shareTable.shareAvailable.collectAsState()
        // As on the main screen: a share needs the own table shown, terms with courses and an id a link can carry.
        val shareStudentId = shareTable.savedStudentId()
            ?.takeIf { shareAvailable && shareGroups.isNotEmpty() && ShareCodes.isValid(it.uppercase(Locale.ROOT)) }
        MainScreenKt.ShareDialogs.renderStatus(
            shareLink, false, shareAvailable, { term -> ClassTableViewModel.displayLabel(term as String) },
            { shareLink = null }, { Unit }, currentComposer, 0,
        )
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            val context = LocalContext.current
            if (shareStudentId != null) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.class_table_share)) },
                    onClick = {
                        menuOpen.value = false
                        shareLink = TatUrlBuilder(shareStudentId, shareGroups)
                    },
                    leadingIcon = { Icon(UiExtras.shareIcon(), null) },
                )
            }
            if (signedIn.value) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.add_course_title)) },
                    onClick = {
                        menuOpen.value = false
                        addRequested.value = true
                    },
                    leadingIcon = { Icon(AddIcon.get(), null) },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.class_table_import)) },
                    onClick = {
                        menuOpen.value = false
                        activityViewModel<ActionController>(context).openImport()
                    },
                    leadingIcon = { Icon(ImportIcon.get(), null) },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.class_table_subscribe_clubs)) },
                    onClick = {
                        menuOpen.value = false
                        clubs.sheetVisible.value = true
                    },
                    leadingIcon = { Icon(MenuIcons.clubs(), null) },
                )
            }
            DropdownMenuItem(
                text = { Text(stringResource(R.string.class_table_export_screenshot)) },
                onClick = {
                    menuOpen.value = false
                    imageRequested.value = true
                },
                leadingIcon = { Icon(com.google.crypto.tink.shaded.protobuf.n.G<ImageVector>(), null) },
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.class_table_export_ics)) },
                onClick = {
                    menuOpen.value = false
                    activityViewModel<ClassTableViewModel>(context).exportIcs(context)
                },
                leadingIcon = { Icon(CalendarIcon.get(), null) },
            )
            DropdownMenuItem(
                text = { Text(stringResource(R.string.action_settings)) },
                onClick = {
                    menuOpen.value = false
                    settingsRequested.value = true
                },
                leadingIcon = { Icon(SettingsIcon.get(), null) },
            )
            if (signedIn.value) {
                val error = MaterialTheme.colorScheme.error
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.class_table_reset_title)) },
                    onClick = {
                        menuOpen.value = false
                        resetAsked = true
                    },
                    leadingIcon = { Icon(MenuIcons.reset(), null) },
                    colors = MenuDefaults.itemColors(textColor = error, leadingIconColor = error),
                )
            }
        }
        if (resetAsked) {
            ResetTermDialog(shareTable) { resetAsked = false }
        }
    }
}

/**
 * The confirmation of the menu's "Reset class table", naming the term [viewModel] shows: "Confirm"
 * resets it ([ClassTableViewModel.resetTerm], its reset sent through the app's outbox), "Cancel"
 * leaves it; either closes the dialog ([onDismiss]).
 */
@Composable
fun ResetTermDialog(viewModel: ClassTableViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val term by viewModel.selectedTerm.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.class_table_reset_title)) },
        text = { Text(ClassTableViewModel.displayLabel(term)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                val container = EntryPointLookup.fromContext(context) as ServiceContainer
                viewModel.resetTerm((container.resolve(AccountApiRepository::class.java) as AccountApiRepository).outbox)
            }) {
                Text(stringResource(R.string.action_confirm), color = MaterialTheme.colorScheme.error)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        },
    )
}

/**
 * The followed clubs' activities from today on, on the class table, each in its club's colour
 * (the one chosen in the club sheet, else the club's palette colour). A tap opens the activity's
 * details (the club dialogs' [CourseListHolder2.pendingSelection]), or, when other activities of
 * that day overlap it, the list of them to pick from ([CourseListHolder2.pendingItems]). The list
 * is read from the club system when the class table shows.
 */
@Composable
fun ClubActivitySection() {
    val model = activityViewModel<ClubListViewModel>(LocalContext.current)
    val activities by model.activityState.collectAsState()
    val followed by model.creditState.collectAsState()
    val colors by model.colorState.collectAsState()
    LaunchedEffect(model) { model.refreshActivities() }
    val holder = AppUiHelpers.rememberUiState(currentComposer)
    val today = LocalDate.ofInstant(AppClock.instant(), TaipeiClock.zone).toString()
    val shown = remember(activities, followed, colors, today) {
        model.occurrences(activities as? List<*> ?: emptyList<Any>(), followed, colors).filter { it.day >= today }
    }
    ClubDialogParts.ClubDialogsHost(holder, model, currentComposer, 0)
    if (shown.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        shown.forEach { occurrence ->
            val color = Color(occurrence.color)
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(color.copy(alpha = 0.18f))
                    .clickable { openClubActivity(holder, occurrence, shown) }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.width(4.dp).height(36.dp).background(color, RoundedCornerShape(2.dp)))
                Column(Modifier.padding(start = 8.dp)) {
                    Text(occurrence.title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        "${occurrence.day} · ${clock(occurrence.startTime)}\u2013${clock(occurrence.endTime)} · ${occurrence.clubName}",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/** The class table's club activities, drawn from Kotlin callers holding the composer. */
object ClubActivitySections {
    @JvmStatic
    fun render(composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = { ClubActivitySection() }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A tapped club activity: the activities of that day overlapping it (each once) to pick from when
 * there are several, else its details.
 */
private fun openClubActivity(holder: CourseListHolder2, tapped: ClubOccurrence, shown: List<ClubOccurrence>) {
    val seen = HashSet<Int>()
    val overlapping = shown.filter {
        it.day == tapped.day && it.startTime < tapped.endTime && tapped.startTime < it.endTime && seen.add(it.id)
    }
    if (overlapping.size > 1) holder.pendingItems.value = overlapping
    else holder.pendingSelection.value = PendingSelection(tapped)
}

private fun clock(minutes: Int): String = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)

/** The [T] of the activity [context] belongs to (the one the main screen shows), made by its factory on first use. */
private inline fun <reified T : ViewModel> activityViewModel(context: Context): T {
    var current = context
    while (current !is ComponentActivity) current = (current as ContextWrapper).baseContext
    return ViewModelProvider(current)[T::class.java]
}

/** The sign-in prompt: [icon], [title], [message] and a "Sign in" button running [onAction]. */
@Composable
fun ClassTableEmptyState(icon: ImageVector, title: String, message: String, modifier: Modifier, onAction: () -> Unit) {
    EmptyState(icon, title, message, modifier, null, stringResource(R.string.action_sign_in), onAction)
}

/** A section's title (today's courses). */
@Composable
fun ClassTableSectionHeader(text: String, modifier: Modifier) {
    Text(
        text,
        modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * The semester selector: a button showing [selected] under its [label], opening a menu of
 * [options]; choosing one hands it to [onSelect].
 */
@Composable
fun TermSelector(selected: String, options: List<String>, label: (String) -> String, onSelect: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { open = true }) {
            Text(label(selected))
            Icon(DropdownIcon.get(), contentDescription = stringResource(R.string.class_table_semester_picker_label))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            for (option in options) {
                DropdownMenuItem(
                    text = { Text(label(option)) },
                    onClick = {
                        open = false
                        onSelect(option)
                    },
                )
            }
        }
    }
}

/**
 * The table's courses by weekday: for each day of [days] (1 = Monday ... 7 = Sunday) its name,
 * then the [courses] meeting that day, earliest first, each with its time range and room; a
 * course of [flaggedCourseNos] (one with assignments due) is marked. Tapping a row runs
 * [onCourseClick], a long press [onCourseLongClick] (both with the course and the day). Tapping a
 * day's name hands the day to [onDaySelected] (the screen then lists that day alone), or 0 when it
 * is the only day listed (the screen lists all days again). At the end, "Update" runs [onUpdate].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CourseSections(
    days: List<*>,
    courses: List<*>,
    flaggedCourseNos: Set<String>,
    onCourseClick: (Course, Int) -> Unit,
    onCourseLongClick: (Course, Int) -> Unit,
    onDaySelected: (Int) -> Unit,
    onUpdate: () -> Unit,
) {
    val dayNames = listOf(
        R.string.weekday_mon_caption, R.string.weekday_tue_caption, R.string.weekday_wed_caption,
        R.string.weekday_thu_caption, R.string.weekday_fri_caption, R.string.weekday_sat_caption,
        R.string.weekday_sun_caption,
    )
    val order = SortComparators(13)
    Column(Modifier.fillMaxWidth()) {
        for (day in days.filterIsInstance<Int>()) {
            val meetings = courses.filterIsInstance<Course>()
                .mapNotNull { course -> course.schedule[day]?.sortedWith(order)?.takeIf { it.isNotEmpty() }?.let { course to it } }
                .sortedWith { a, b -> order.compare(a.second.first(), b.second.first()) }
            if (meetings.isEmpty()) continue
            Text(
                stringResource(dayNames[(day - 1).coerceIn(0, 6)]),
                Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onDaySelected(if (days.size == 1) 0 else day) })
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
            )
            for ((course, periods) in meetings) {
                val start = PeriodTimes.INSTANCE.mapping[periods.first()]?.first
                val end = PeriodTimes.INSTANCE.mapping[periods.last()]?.second
                Row(
                    Modifier.fillMaxWidth()
                        .combinedClickable(
                            onClick = { onCourseClick(course, day) },
                            onLongClick = { onCourseLongClick(course, day) },
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        if (start != null && end != null) "$start-$end" else periods.joinToString(","),
                        Modifier.width(96.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Column(Modifier.weight(1f)) {
                        Text(
                            course.displayName,
                            style = MaterialTheme.typography.bodyLarge,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        val room = course.classroom(day)
                        if (room.isNotBlank()) {
                            Text(room, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    if (course.courseNo in flaggedCourseNos) {
                        Icon(AppUtilities.getFilledBook(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    }
                }
                HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
        TextButton(onClick = onUpdate, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.action_update))
        }
    }
}

/** Orders period ids as the day runs (periods 1 to 10, then the evening periods A to D); kinds 13 and 14 order alike. */
class SortComparators(val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val order = Periods.INSTANCE.chronologicalOrder
        return order.indexOf(a).compareTo(order.indexOf(b))
    }
}

/** The class table's course repository, as its screen reads it: the semester store. */
class ClassTableRepository(@JvmField val semesterStore: SemesterCatalog)

/** The label the semester selector shows a term under ([ClassTableViewModel.displayLabel]). */
fun ClassTableViewModel.displayLabel(term: String): String = ClassTableViewModel.displayLabel(term)
