/*
 * Builds the scrolling timetable tab from state the caller hoists: a header, a status notice, then
 * either a sign-in prompt or the signed-in content. The signed-in content is a row of today's
 * course cards, a term and account row, an empty-state notice and the timetable grid. Each today
 * card uses a timeline slot when one exists for that course number. Otherwise it works out
 * progress from course changes or from the default period times. The class shares its one-element
 * arrays `columnCoordinates` and `gridMetrics`, plus `rowOffsets`, with the grid's scroll handler:
 * the column writes its coordinates and this code clears the grid metrics whenever the grid is
 * hidden.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Calendar
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.contiguousPeriodRuns
import org.landevia.app.tigerduck.shared.parseHm
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings

/**
 * Scrollable body of the timetable tab of the Home screen: header, today's courses,
 * the term / account row, the empty state and the timetable grid.
 */
internal class HomeTimetableContent(
    private val scrollState: ScrollState,
    // Holds the coordinates of the scrolling column once it has been laid out.
    private val columnCoordinates: Array<LayoutCoordinates?>,
    private val header: HomeHeader,
    private val signedIn: Boolean,
    private val onSignInClick: () -> Unit,
    private val importedTable: ImportedTable?,
    private val todayCourses: List<Course>,
    private val todaySlots: List<ClassSlot>,
    private val courseMap: Map<String, ClassSlot>,
    private val showTimetable: Boolean,
    private val gridMetrics: Array<TimetableGridMetrics?>,
    private val tapState: TimetableTapState,
    private val viewModel: ClassTableViewModel,
    private val courses: List<Course>,
    private val pendingCourses: List<Course>,
    private val ignoredCourses: List<Course>,
    private val gridStyle: State<TimetableStyle>,
    private val tableState: State<ClassTableUiState>,
    private val rowOffsets: IntArray,
    private val showTodayCourses: State<Boolean>,
    private val currentMinute: State<Int>,
    private val ignoredCourseNos: State<Set<String>>,
    private val courseChanges: State<CourseChanges>,
    private val tableTitle: String?,
    private val onAccountClick: () -> Unit,
    private val avatar: State<AccountAvatar?>,
    private val isLoaded: State<Boolean>,
    private val isLoading: State<Boolean>,
    private val isEditing: State<Boolean>,
    private val hiddenCourseNos: State<Set<String>>,
    private val showIgnoredCourses: State<Boolean>,
    private val allowIgnoreToggle: State<Boolean>,
    private val selectedCourse: MutableState<Course?>,
    private val editingCourse: MutableState<Course?>,
    private val courseMenuTarget: MutableState<ClassSlot?>,
) {

    // Invoked as a composable, for example `content()`. Every `State` field is read during
    // composition, so a change to any of them recomposes the parts that read it.
    @Composable
    internal operator fun invoke() {
        // The column's `onGloballyPositioned` stores its coordinates in slot 0 after every layout,
        // so the grid scroll handler, which is given the same array, can measure against the
        // scrolling column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .onGloballyPositioned { columnCoordinates[0] = it },
        ) {
            header.Content()
            StatusNotice(modifier = Modifier.padding(bottom = 8.dp))

            // `return@Column` leaves only the column's content lambda, so the closing 32 dp spacer
            // further down is skipped; the sign-in branch adds its own spacer first.
            if (!signedIn) {
                EmptyState(
                    icon = accountIcon(),
                    title = stringResource(R.string.common_not_signed_in),
                    message = stringResource(R.string.common_sign_in_required_feature),
                    actionLabel = stringResource(R.string.onboarding_sign_in_button),
                    onAction = onSignInClick,
                )
                Spacer(Modifier.height(32.dp))
                return@Column
            }

            // The today row appears only for the user's own table: an imported table, an empty
            // list or the user setting hides it.
            if (showTodayCourses.value && importedTable == null && todayCourses.isNotEmpty()) {
                SectionTitle(stringResource(R.string.home_section_today_courses))

                // Monday = 1 ... Sunday = 7
                val weekday = when (AppClock.calendar().get(Calendar.DAY_OF_WEEK)) {
                    // `Calendar` numbers Sunday as 1, so Sunday falls through to the `else` branch
                    // and becomes 7.
                    Calendar.MONDAY -> 1
                    Calendar.TUESDAY -> 2
                    Calendar.WEDNESDAY -> 3
                    Calendar.THURSDAY -> 4
                    Calendar.FRIDAY -> 5
                    Calendar.SATURDAY -> 6
                    else -> 7
                }

                val rowScroll = rememberScrollState()
                // `associateBy` keeps the last slot when two slots share a course number, so each
                // course gets at most one timeline slot card.
                val slotsByCourseNo = remember(todaySlots) {
                    todaySlots.associateBy { it.course.courseNo }
                }
                // Gives the index of the first course that has a timeline slot, or -1 when none
                // has one.
                val firstSlotIndex = remember(todayCourses, slotsByCourseNo) {
                    todayCourses.indexOfFirst { slotsByCourseNo.containsKey(it.courseNo) }
                }
                val density = LocalDensity.current
                // Keyed only on `firstSlotIndex`, so the row is repositioned when that index
                // changes and not on each recomposition.
                LaunchedEffect(firstSlotIndex) {
                    scrollToFirstSlot(firstSlotIndex, density, rowScroll, todayCourses, slotsByCourseNo)
                }

                Row(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .horizontalScroll(rowScroll)
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 16.dp),
                ) {
                    todayCourses.forEachIndexed { index, course ->
                        val slot = slotsByCourseNo[course.courseNo]
                        // Slot times become minutes of the day for the card; for example, a 13:10
                        // start becomes 13 * 60 + 10 = 790. The slot is passed as the changed slot
                        // only when it carries changes.
                        if (slot != null) {
                            TodayClassCard(
                                slot.course,
                                slot.start.hour * 60 + slot.start.minute,
                                slot.end.hour * 60 + slot.end.minute,
                                currentMinute.value,
                                ignoredCourseNos.value.contains(course.courseNo),
                                slot.weekday,
                                slot.periods,
                                if (slot.changes.isNotEmpty()) slot else null,
                                { viewModel.openSlot(slot) },
                                Modifier.fillMaxHeight(),
                            )
                        } else {
                            // `nowMinute` and `changesSnapshot` serve only as `remember` keys, so
                            // progress is worked out again each minute or after a change. The body
                            // itself reads the date, the clock minute and the changes straight
                            // from `AppClock` and the view model.
                            val nowMinute = currentMinute.value
                            val changesSnapshot = courseChanges.value
                            val progress = remember(course, weekday, nowMinute, changesSnapshot) {
                                val date = AppClock.localDateTime().toLocalDate()
                                val minuteOfDay = viewModel.clock.value.minuteOfDay
                                val changes = viewModel.courseChangeStore.current()
                                val dayOfWeek = date.dayOfWeek.value
                                // Checks whether any change touches this course today, which
                                // selects between meetings adjusted by the change store and the
                                // default period table.
                                if (changes.changes(course.courseNo, date).isNotEmpty()) {
                                    // Today's meetings are altered: follow the actual meetings.
                                    val meetings = contiguousPeriodRuns(course.schedule[dayOfWeek] ?: emptyList())
                                        .mapNotNull { run -> CourseMeetings.meeting(course, run, date, changes) }
                                        .sortedBy { it.start }
                                    // Takes the first meeting that hasn't ended yet, otherwise the
                                    // last one. With meetings ending at 10:00 and 12:00, minute
                                    // 660 (11:00) picks the second, and so does 780 (13:00).
                                    val current = meetings.firstOrNull { minuteOfDay < it.end.hour * 60 + it.end.minute }
                                        ?: meetings.lastOrNull()
                                    // With no meetings `lastEnd` is null and the course counts as
                                    // not finished; otherwise it is finished once the clock
                                    // reaches the latest end.
                                    val lastEnd = meetings.maxOfOrNull { it.end.hour * 60 + it.end.minute }
                                    TodayCourseProgress(
                                        current?.periods,
                                        if (current == null || current.changes.isEmpty()) null else current,
                                        if (lastEnd != null) minuteOfDay >= lastEnd else false,
                                    )
                                } else {
                                    // No changes: derive progress from the standard period times.
                                    val runs = contiguousPeriodRuns(course.schedule[dayOfWeek] ?: emptyList())
                                    // Pairs each run of contiguous periods with the end minute of
                                    // its last period. A run whose last period has no default
                                    // time, or whose time fails to parse, is dropped.
                                    val runEnds = runs.mapNotNull { run ->
                                        PeriodDefaults.times.mapping[run.last()]?.second
                                            ?.let { parseHm(it) }
                                            ?.let { end -> run to end }
                                    }
                                    // Uses the first run still in progress or ahead, otherwise the
                                    // last run. If no run has a known end time, it falls back to
                                    // the first run, or null when the course has no periods today.
                                    val periods = if (runEnds.isNotEmpty()) {
                                        (runEnds.firstOrNull { minuteOfDay < it.second } ?: runEnds.last()).first
                                    } else {
                                        runs.firstOrNull()
                                    }
                                    // The finished flag uses the latest period after sorting, not
                                    // the chosen run. An unknown end time leaves the course
                                    // unfinished.
                                    val lastPeriod = sortPeriods(course.schedule[dayOfWeek] ?: emptyList()).lastOrNull()
                                    val lastEnd = lastPeriod
                                        ?.let { PeriodDefaults.times.mapping[it] }?.second
                                        ?.let { parseHm(it) }
                                    TodayCourseProgress(periods, null, lastEnd != null && minuteOfDay >= lastEnd)
                                }
                            }
                            val periods = progress.periods
                            // A changed meeting shows its actual times zero-padded, so 9:05 to
                            // 10:40 becomes "09:05-10:40". Otherwise the default start of the
                            // first period and the default end of the last period are joined as
                            // stored. If either period is missing from the table, no range is
                            // shown.
                            val timeRange = remember(progress) {
                                val changedSlot = progress.changedSlot
                                if (changedSlot != null) {
                                    String.format(
                                        "%02d:%02d-%02d:%02d",
                                        changedSlot.start.hour,
                                        changedSlot.start.minute,
                                        changedSlot.end.hour,
                                        changedSlot.end.minute,
                                    )
                                } else if (periods != null && periods.isNotEmpty()) {
                                    val first = PeriodDefaults.times.mapping[periods.first()]
                                    val last = PeriodDefaults.times.mapping[periods.last()]
                                    if (first != null && last != null) "${first.first}-${last.second}" else null
                                } else {
                                    null
                                }
                            }
                            // The click passes the chosen periods along with the weekday, so
                            // opening the course can focus on the run shown on the card.
                            TodayCourseCard(
                                course,
                                timeRange,
                                ignoredCourseNos.value.contains(course.courseNo),
                                progress.isFinished,
                                weekday,
                                periods,
                                progress.changedSlot,
                                { viewModel.openCourse(course, weekday, periods) },
                                Modifier.fillMaxHeight(),
                            )
                        }
                        // Spacers go only between cards, never after the last one.
                        if (index < todayCourses.size - 1) {
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TermSelector(
                    tableState.value.selectedTerm,
                    tableState.value.terms,
                    viewModel::displayLabel,
                    { viewModel.selectTerm(it) },
                )
                Spacer(Modifier.weight(1f))

                // Sums the credits of every course in `courses`, not only today's, as a float for
                // the summary label.
                var credits = 0f
                for (course in courses) {
                    credits += course.credits
                }
                var summary = stringResource(R.string.class_table_total_credits_value, formatCredits(credits))
                val title = tableTitle?.takeIf { !it.isBlank() }
                // A blank or null title is dropped; otherwise it is joined to the credits as
                // "title · credits".
                if (title != null) {
                    summary = "$title \u00b7 $summary"
                }
                val avatarValue = avatar.value
                // A null or blank account name falls back to the not-signed-in text.
                val accountName = viewModel.accountName()?.takeIf { !it.isBlank() }
                    ?: stringResource(R.string.common_not_signed_in)
                AccountSummary(summary, avatarValue, accountName, onAccountClick, viewModel::showTable)
            }

            val tableUi = tableState.value
            val loaded = isLoaded.value
            val loading = isLoading.value
            // `&&` binds tighter than `||`, so the middle test means "a result exists, or loading
            // has finished". The notice also needs both the UI state courses and `courseMap` to be
            // empty.
            if (tableUi.courses.isEmpty() && (tableUi.result != null || loaded && !loading) && courseMap.isEmpty()) {
                EmptyState(
                    icon = emptyTableIcon(),
                    title = stringResource(R.string.home_time_slider_no_courses),
                    message = stringResource(
                        if (importedTable != null) R.string.class_table_import_lookup_failed
                        else R.string.class_table_empty_message
                    ),
                )
            }

            if (!showTimetable) {
                // Clearing the shared metrics slot means the grid scroll handler, which reads the
                // same array, finds no grid while it is hidden.
                gridMetrics[0] = null
            } else {
                val editing = isEditing.value
                val onTap = tapState::tap
                val ignoredNos: Set<String>
                val hiddenNos: Set<String>
                // An imported table shows neither ignored nor hidden courses.
                if (importedTable == null) {
                    ignoredNos = ignoredCourseNos.value
                    hiddenNos = hiddenCourseNos.value
                } else {
                    ignoredNos = emptySet()
                    // Both sets are the same empty set here.
                    hiddenNos = ignoredNos
                }
                val showIgnored = showIgnoredCourses.value
                // Only the user's own table is editable; an imported one is read-only.
                val editable = importedTable == null
                val style = gridStyle.value
                val minute = currentMinute.value
                // A null toggle, when the setting disallows ignoring, means the grid is given no
                // ignore action.
                val onToggleIgnore = if (allowIgnoreToggle.value) viewModel::toggleIgnoreAssignments else null
                // The menu handler is remembered with no keys and is built once for this
                // composition position. The style handler is rebuilt only when the view model or
                // style state changes.
                TimetableGrid(
                    courses,
                    editing,
                    pendingCourses,
                    ignoredCourses,
                    ignoredNos,
                    hiddenNos,
                    showIgnored,
                    { selectedCourse.value = it },
                    { viewModel.selectCourse(it) },
                    { editingCourse.value = it },
                    onToggleIgnore,
                    remember { courseMenuHandler(courseMenuTarget) },
                    remember(viewModel, gridStyle) { gridStyleHandler(viewModel, gridStyle) },
                    editable,
                    remember(columnCoordinates, tableState, ignoredCourses, gridMetrics, rowOffsets, scrollState) {
                        // The scroll handler gets the shared coordinate and metrics arrays and the
                        // row offsets, so it sees the values written by this column and by the
                        // grid after later layouts.
                        gridScrollHandler(columnCoordinates, ignoredCourses, gridMetrics, rowOffsets, scrollState, tableState)
                    },
                    style,
                    minute,
                    courseMap,
                    onTap,
                    { tapState.release(it) },
                )
            }
            // Bottom padding for the signed-in path; the sign-in branch returns before reaching
            // it.
            Spacer(Modifier.height(32.dp))
        }
    }
}
