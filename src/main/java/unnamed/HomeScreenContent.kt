/*
 * Builds the home screen by collecting many state flows from HomeViewModel, AccountViewModel,
 * TodayCoursesViewModel and HomeMenuViewModel, then handing them to HomeScaffold and
 * HomeScreenBody. The section list is filtered before layout, and the today-courses state is
 * loaded once per TodayCoursesState instance. Screen-local flags such as showSectionManager and
 * showNoticeDialog are shared with the body and the overlays drawn after the scaffold, and
 * setStateValue toggles them. Side effects start the view model's load, forward ON_RESUME to
 * onResume, report page leaving, and turn message resources into snackbars.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.Calendar
import java.util.Date
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.clock.AppClock

// HomeSectionList (the sections' layout) stands in HomeSectionList.kt.
object HomeScreenContent {
    /**
     * Writes a Boolean MutableState so that the lambdas below can close sheets and dialogs with
     * one call; any composition that reads .value recomposes after the write.
     */
    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @Composable
    fun HomeScreen(
        navigator: HomeNavigator,
        viewModel: HomeViewModel,
        onSettingsClick: () -> Unit,
        onCourseClick: (String) -> Unit,
        onAssignmentClick: (String) -> Unit,
        onAnnouncementClick: (String) -> Unit,
    ) {
        val resources = LocalResources.current
        val semesterProvider = viewModel.semesterProvider
        val sections by viewModel.sections.collectAsState()
        // Changes to nowMillis are keys for both the visible-section computation and the
        // semester-info refresh, so each change re-runs both.
        val nowMillis by rememberNowMillis()
        val todayCoursesViewModel: TodayCoursesViewModel = hiltViewModel()
        val courseRepository = todayCoursesViewModel.repository
        // Keyed on the repository instance, so a new TodayCoursesState (and a new load from the
        // LaunchedEffect keyed on it) is created only when the repository object itself changes.
        val todayCourses = remember(courseRepository) { TodayCoursesState(courseRepository) }
        LaunchedEffect(todayCourses) {
            todayCourses.load()
        }
        // Drop the today-courses section outside the current semester when no course falls in the coming days.
        val visibleSections = remember(sections, nowMillis, todayCourses.revision.intValue) {
            // The semester is read inside remember, so a change to it alone does not recompute the
            // list until one of the three keys changes.
            val semester = semesterProvider.currentSemester()
            val today = AppClock.localDateTime().toLocalDate()
            if (!semester.contains(today)) {
                val now = Date(AppClock.nowMillis())
                if (todayCourses.calendar.coursesIn(CourseCalendar.rangeFrom(now, DayRange(0, 28, 1))).isEmpty()) {
                    sections.filter { it.type != HomeSection.HomeSectionType.TODAY_COURSES }
                } else {
                    sections
                }
            } else {
                sections
            }
        }
        // Starts from the cached value so the first frame has data, and is refreshed from the same
        // cache each time nowMillis changes.
        val semesterInfo = remember { mutableStateOf(semesterProvider.cachedInfo()) }
        LaunchedEffect(nowMillis) {
            semesterInfo.value = viewModel.semesterProvider.cachedInfo()
        }
        // These are kept as State objects rather than read values, so reads happen inside
        // HomeScreenBody and only the parts that read them recompose.
        val courseItems = viewModel.courseItems.collectAsState()
        val assignments = viewModel.assignmentStore.assignments.collectAsState()
        val announcements = viewModel.announcements.collectAsState()
        val calendarEvents = viewModel.calendarEvents.collectAsState()
        val busArrivals = viewModel.busArrivals.collectAsState()
        val weather = viewModel.weather.collectAsState()
        val libraryStatus = viewModel.libraryStatus.collectAsState()
        val grades = viewModel.grades.collectAsState()
        val quickLinks = viewModel.quickLinks.collectAsState()
        val isRefreshing = viewModel.isRefreshing.collectAsState()
        val lastUpdatedMillis = viewModel.lastUpdatedMillis.collectAsState()
        val unreadMailCount = viewModel.unreadMailCount.collectAsState()
        val mailAccount = viewModel.mailAccount.collectAsState()
        val pendingNotices = viewModel.pendingNotices.collectAsState()
        val showNoticeDialog = remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        val accountViewModel: AccountViewModel = hiltViewModel()
        val account = accountViewModel.account.collectAsState()
        val isLoggedIn = accountViewModel.isLoggedIn.collectAsState()
        val editMode = viewModel.editMode
        // Reading isActive.value here makes the whole screen recompose when edit mode toggles,
        // which updates the scaffold, the body and the back handling.
        val isEditing = editMode.isActive.value
        val showSectionManager = remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        EditModeScrollEffect(editMode, listState)
        // Back is only intercepted while editing, where it ends edit mode instead of leaving the
        // screen.
        BackHandler(isEditing, editMode::finish)
        // Keyed on Unit, so load runs once each time HomeScreen enters composition and not on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.load()
        }
        PageLeaveEffect(viewModel::onPageLeft)
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner: if the owner changes, the old observer is removed before a
        // new one is added, so onResume is not called twice for one event.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.onResume()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        // showSnackbar suspends until the snackbar is dismissed, so messages are shown one at a
        // time in the order they are emitted.
        LaunchedEffect(viewModel) {
            viewModel.messages.collect { messageRes ->
                snackbarHostState.showSnackbar(resources.getString(messageRes))
            }
        }
        val onSectionAction = { section: HomeSection -> viewModel.onSectionAction(section) }
        // The hour is read at composition time. For example, hour 5 gives the very-early greeting,
        // 12 gives afternoon and 18 gives evening.
        val hour = AppClock.calendar().get(Calendar.HOUR_OF_DAY)
        val greeting = when {
            hour < 6 -> stringResource(R.string.greeting_very_early)
            hour < 12 -> stringResource(R.string.greeting_morning)
            hour < 18 -> stringResource(R.string.greeting_afternoon)
            else -> stringResource(R.string.greeting_evening)
        }
        val refreshing = isRefreshing.value
        val lastUpdated = lastUpdatedMillis.value
        val openSectionManager = { setStateValue(showSectionManager, true) }
        val onStartEditing = editMode::start
        val menuViewModel: HomeMenuViewModel = hiltViewModel()
        // The menu gets function references, so the toggles write straight into HomeMenuViewModel
        // while editing starts through the edit-mode object.
        val menuAction = MenuAction(
            stringResource(R.string.home_more_actions),
            menuContent = {
                HomeMoreMenu(
                    menuViewModel::switches,
                    onStartEditing,
                    menuViewModel::setFullDueDate,
                    menuViewModel::setInvertSlider,
                    menuViewModel::setAssignmentReminders,
                    menuViewModel::setLiveUpdates,
                )
            },
        )
        // The scaffold's manage action only sets the flag, and the sheet itself is drawn further
        // down, outside the scaffold content.
        HomeScaffold(
            greeting = greeting,
            isEditing = isEditing,
            isRefreshing = refreshing,
            lastUpdatedMillis = lastUpdated,
            onManageSections = openSectionManager,
            onDoneEditing = editMode::finish,
            snackbarHost = { SnackbarHost(snackbarHostState) },
            menuAction = menuAction,
        ) {
            HomeScreenBody(
                editMode,
                viewModel,
                accountViewModel,
                visibleSections,
                isEditing,
                listState,
                isRefreshing,
                account,
                isLoggedIn,
                showSectionManager,
                todayCourses,
                onSectionAction,
                navigator,
                onAssignmentClick,
                onCourseClick,
                onAnnouncementClick,
                onSettingsClick,
                courseItems,
                semesterInfo,
                assignments,
                announcements,
                calendarEvents,
                quickLinks,
                grades,
                busArrivals,
                weather,
                libraryStatus,
                mailAccount,
                unreadMailCount,
                showNoticeDialog,
            )
        }
        // The sheet receives the unfiltered sections, not visibleSections. Each callback applies
        // its change and then closes the sheet, and the last one only closes it.
        if (showSectionManager.value) {
            SectionManagerSheet(
                sections,
                { type ->
                    viewModel.addSection(type, resources)
                    setStateValue(showSectionManager, false)
                },
                { id ->
                    viewModel.removeSection(id)
                    setStateValue(showSectionManager, false)
                },
                { type ->
                    viewModel.restoreSection(type, resources)
                    setStateValue(showSectionManager, false)
                },
                { setStateValue(showSectionManager, false) },
            )
        }
        // This flag is shared with HomeScreenBody, which receives the same MutableState and can
        // open the dialog, while closing happens here.
        if (showNoticeDialog.value) {
            NoticeDialog { setStateValue(showNoticeDialog, false) }
        }
        // The dialog stays on screen as long as the view model's list is non-empty; accepting or
        // dismissing it only delegates to the view model, and it disappears once pendingNotices
        // emits an empty list.
        if (pendingNotices.value.isNotEmpty()) {
            PendingNoticesDialog(
                pendingNotices.value,
                { viewModel.acceptPendingNotices() },
                { viewModel.dismissPendingNotices() },
            )
        }
    }
}
