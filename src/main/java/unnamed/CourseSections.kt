/*
 * Builds the home screen from the HomeViewModel's state flows: a date-filtered section list inside
 * a pull-to-refresh indicator, plus a snackbar, a section editor sheet, a sync status banner, a
 * sync conflict dialog and a course detail dialog. Overlay state (visibility, target, progress)
 * and the sheet and banner flags live here and are handed down to HomeSectionList with setter
 * callbacks, so the list and the dialogs share one source of truth. Side effects load the home
 * data once, forward every ON_RESUME to the view model, and turn message resource ids into
 * snackbars.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource as getString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * Both the confirm action and dismissal call onDismiss, so the dialog offers a single Close action
 * around courseDialogContent.
 */
@Composable
internal fun showCourseDialog(
    course: Course,
    note: String,
    assignments: List<Assignment>,
    onDismiss: () -> Unit,
) {
    content(
        onDismiss = onDismiss,
        title = course.displayName,
        confirmLabel = getString(R.string.action_close),
        onConfirm = onDismiss,
    ) {
        courseDialogContent(course = course, note = note, assignments = assignments)
    }
}

@Composable
internal fun HomeContent(
    settingsViewModel: SettingsViewModel,
    viewModel: HomeViewModel,
    onNavigate: () -> Unit,
) {
    val context = LocalContext.current
    val resources = LocalResources.current

    // Collect StateFlows
    val homeSections by viewModel.homeSectionsState.collectAsState()
    // Using the tick as a remember key makes the filter rerun as time passes, so the
    // today's-courses section can appear or vanish without a new homeSections emission.
    val clockTick by rememberClockTick()
    // Drop the today's-courses section unless the current date qualifies for it
    val sections = remember(homeSections, clockTick) {
        val today = AppClock.localDateTime().toLocalDate()
        if (viewModel.cache.current().isToday(today)) {
            homeSections
        } else {
            homeSections.filter { it.type != HomeSection.HomeSectionType.TODAY_COURSES }
        }
    }
    val loading by viewModel.loadingStateFlow.collectAsState()
    val assignments by viewModel.assignmentsState.collectAsState()
    val showIgnored by viewModel.showIgnoredFlow.collectAsState()
    val loggedIn by viewModel.loggedInState.collectAsState()
    val syncing by viewModel.syncingStateFlow.collectAsState()
    val statusMessage by viewModel.statusMessageState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val lastSync by viewModel.lastSyncState.collectAsState()
    val syncError by viewModel.syncErrorState.collectAsState()
    val selectedCourse by viewModel.selectedCourseState.collectAsState()
    val syncConflicts by viewModel.syncConflicts.collectAsState()

    var showSyncStatus by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    var overlayVisible by remember { mutableStateOf(false) }
    var showSectionEditor by remember { mutableStateOf(false) }
    // Back is intercepted only while the overlay is shown, so it closes the overlay instead of
    // leaving the screen.
    BackHandler(enabled = overlayVisible) { overlayVisible = false }
    val sectionAnchors = remember { SectionAnchors() }
    var overlayTarget by remember { mutableStateOf<Pair<Long, String>?>(null) }
    val overlayProgress = remember { OverlayProgress(0f) }
    // When the overlay hides, the target is cleared and the progress is reset so the next opening
    // starts fresh.
    LaunchedEffect(overlayVisible) {
        if (!overlayVisible) {
            overlayTarget = null
            overlayProgress.reset()
        }
    }
    // The Unit key runs loadHome once when HomeContent enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadHome() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is removed in onDispose, so a replaced lifecycle owner or leaving the screen
    // does not keep a stale observer that would call onResume twice.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // showSnackbar suspends until the snackbar goes away, so collection pauses and messages are
    // shown one at a time in emission order.
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { messageRes ->
            snackbarHostState.showSnackbar(resources.getString(messageRes))
        }
    }
    val onAssignmentClick: (Assignment) -> Unit = { viewModel.openAssignment(it) }
    Box(modifier = Modifier.fillMaxSize()) {
        SyncIndicator(
            isRefreshing,
            { viewModel.refresh() },
            Modifier.fillMaxSize(),
            null,
            getString(R.string.refreshing_message),
        ) {
            HomeSectionList(
                isRefreshing = isRefreshing,
                sections = sections,
                viewModel = viewModel,
                loading = loading,
                assignments = assignments,
                showIgnored = showIgnored,
                loggedIn = loggedIn,
                statusMessage = statusMessage,
                syncing = syncing,
                syncError = syncError,
                lastSync = lastSync,
                onAssignmentClick = onAssignmentClick,
                settingsViewModel = settingsViewModel,
                context = context,
                onNavigate = onNavigate,
                overlayVisible = overlayVisible,
                onOverlayVisibleChange = { overlayVisible = it },
                onOpenSectionEditor = { showSectionEditor = true },
                overlayTarget = overlayTarget,
                onOverlayTargetChange = { overlayTarget = it },
                overlayProgress = overlayProgress,
                sectionAnchors = sectionAnchors,
                onShowSyncStatus = { showSyncStatus = true },
            )
        }
        // Declared after SyncIndicator in the Box, the snackbar host draws above the list at the
        // bottom centre.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
    if (showSectionEditor) {
        // The unfiltered homeSections is passed, so the editor still lists the today's-courses
        // section on days when the screen hides it. Save and reset both close the sheet after
        // calling the view model.
        SectionEditorSheet(
            homeSections,
            {
                viewModel.saveSections(it, resources)
                showSectionEditor = false
            },
            {
                viewModel.resetSections(it)
                showSectionEditor = false
            },
            { showSectionEditor = false },
        )
    }
    if (showSyncStatus) {
        SyncStatusBanner { showSyncStatus = false }
    }
    // The conflict dialog stays up for as long as the conflict list is non-empty.
    if (syncConflicts.isNotEmpty()) {
        showItemList(
            syncConflicts,
            { viewModel.dismissSyncConflicts() },
            { viewModel.resolveSyncConflicts() },
        )
    }

    // Course detail dialog for the selected course
    val selection = selectedCourse
    // selectedCourse is a delegated property, so it is copied into a local val to let the null
    // check smart-cast.
    if (selection != null) {
        val course = selection.course
        // The list is recomputed only when the course number or assignments change.
        // collapsedSections, pendingState and sortedAssignments are read as snapshots at that
        // moment.
        val courseAssignments = remember(course.courseNo, assignments) {
            val courseNo = course.courseNo
            val completedIds = viewModel.collapsedSections.value
            val pendingIds = viewModel.pendingState.value
            // This keeps this course's assignments that are not completed and whose ids are in
            // neither the collapsedSections set nor the pendingState set.
            viewModel.sortedAssignments.value.filter {
                it.courseNo == courseNo &&
                    !it.isCompleted &&
                    it.assignmentId !in completedIds &&
                    it.assignmentId !in pendingIds
            }
        }
        showCourseDialog(course, selection.note, courseAssignments) {
            viewModel.clearSelectedCourse()
        }
    }
}

/**
 * Feeds the conflict list into the generic itemList dialog with confirm and dismiss buttons and
 * the default conflict title. The remaining arguments are passed positionally as nulls and zeros.
 */
@Composable
internal fun showItemList(
    list: List<SyncConflict>,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    itemList(
        {},
        { ConfirmButton(onClick = onConfirm) },
        null,
        { DismissButton(onClick = onDismiss) },
        SyncConflictDialogDefaults.title,
        { SyncConflictList(list) },
        null,
        0L,
        0L,
        0L,
        0L,
        null,
    )
}

/**
 * Maps a conflict status string to a localised label. "archived" and "ignored" share one label,
 * and any other value is shown unchanged; for example, "pending" displays as "pending".
 */
@Composable
internal fun getSyncConflictStatusLabel(value: String): String = when (
    value
) {
    "locally_completed" -> getString(R.string.sync_conflict_status_completed)
    "archived", "ignored" -> getString(R.string.sync_conflict_status_ignored)
    "none" -> getString(R.string.sync_conflict_status_none)

    else -> value
}
